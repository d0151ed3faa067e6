/*
 * Abstract base for the app's signed-in screens. onCreate sends a signed-out user to logout,
 * watches the user repository for an unauthorized flag, refreshes the Firebase messaging token and
 * adds a headless service-toggle fragment. Subclasses opt into shared UI by calling setActionBar,
 * createDefaultMenu (drawer, sign-out header, company logo, view-model navigation items) and
 * setTabPager, which needs getTabPager overridden. Fragments report their visibility through
 * onFragmentVisibilityChanged, and refreshActive or requestUpdate then push updates to those tags
 * and to the current pager page. Child screens are started for result with RESULT_CLOSE_ALL so
 * that a close-all result can unwind a chain of these screens.
 */
package fi.raltetec.mobiilikiho.ui.activities;

import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import dagger.hilt.android.AndroidEntryPoint;

import fi.raltetec.mobiilikiho.KihoApplication;
import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.app.AppState;
import fi.raltetec.mobiilikiho.app.AppUser;
import fi.raltetec.mobiilikiho.data.entities.company.model.Company;
import fi.raltetec.mobiilikiho.data.entities.user.UserRepository;
import fi.raltetec.mobiilikiho.data.entities.user.model.User;
import fi.raltetec.mobiilikiho.network.RestApi;
import fi.raltetec.mobiilikiho.services.async.ImageFileLoader;
import fi.raltetec.mobiilikiho.ui.adapters.KihoNavigationMenuAdapter;
import fi.raltetec.mobiilikiho.ui.extensions.AppCompatActivityExtKt;
import fi.raltetec.mobiilikiho.ui.extensions.ContextExtKt;
import fi.raltetec.mobiilikiho.ui.extensions.ViewExtKt;
import fi.raltetec.mobiilikiho.ui.fragments.BaseFragment;
import fi.raltetec.mobiilikiho.ui.fragments.ServiceToggleHeadlessFragment;
import fi.raltetec.mobiilikiho.ui.listeners.BaseListener;
import fi.raltetec.mobiilikiho.ui.listeners.IPagerFragment;
import fi.raltetec.mobiilikiho.ui.listeners.IUpdateContent;
import fi.raltetec.mobiilikiho.ui.utils.PendingIntentUtils;
import fi.raltetec.mobiilikiho.ui.viewmodels.KihoNavigationItem;
import fi.raltetec.mobiilikiho.ui.viewmodels.NavigationViewModel;
import fi.raltetec.mobiilikiho.utils.CrashlyticsUtils;
import fi.raltetec.mobiilikiho.utils.FcmUtils;
import fi.raltetec.mobiilikiho.utils.NfcUtils;
import fi.raltetec.mobiilikiho.utils.ServiceLocator;
import fi.raltetec.mobiilikiho.utils.Utils;
import fi.raltetec.mobiilikiho.utils.location.LocationUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Hilt generates the Hilt_BaseAppActivity superclass that this class extends; the class is also
 * the fragment updater, message listener and logo image loader callback for its screens.
 */
@AndroidEntryPoint(AppCompatActivity.class)
public abstract class BaseAppActivity extends Hilt_BaseAppActivity implements BaseFragment.IFragmentUpdater, BaseListener, ImageFileLoader.ImageLoaderCallback {

    public static final String TAG = BaseAppActivity.class.getName();
    /**
     * Used both as request code and as result code: onActivityResult finishes only when both equal
     * this value, so a child that sets it and finishes makes each parent that started it through
     * startAppActivity(Intent, boolean) finish as well, one level at a time.
     */
    public static final int RESULT_CLOSE_ALL = 21341;

    /**
     * Assigned once by setTabPager from getTabPager; while null, pager lookups return null and
     * onResumeFragments skips the refresh.
     */
    protected AppPagerAdapter mTabPagerAdapter;
    /**
     * Last title passed to setTitle, reapplied by the drawer toggle when the drawer closes.
     */
    protected CharSequence mTitle;
    /**
     * Null on devices without NFC and on screens whose onCreate returned early, so every NFC call
     * checks it first.
     */
    protected NfcAdapter mNfcAdapter;
    protected ViewPager mViewPager;
    protected DrawerLayout mDrawerLayout;
    protected ListView mDrawerList;
    /**
     * Created only by createDefaultMenu; the lifecycle and menu hooks check for null so screens
     * without a drawer still work.
     */
    protected ActionBarDrawerToggle mDrawerToggle;
    /**
     * Single progress dialog shared by showDialog and hideDialog; a non-null value means one was
     * created and not yet dismissed by hideDialog.
     */
    protected ProgressDialog dialog;

    /* Private */
    private NavigationViewModel viewModel;
    /**
     * True between onStart and onStop of this instance; returned by isActivityActive.
     */
    private boolean visible;
    /**
     * Tags of fragments that reported themselves visible, one entry per tag; refreshActive and
     * requestUpdate iterate it.
     */
    private List<String> mActiveFragments = new ArrayList<>();
    /**
     * Set by setupCompanyLogo and cancelled in onPause so no load continues for a paused screen.
     */
    private ImageFileLoader logoImageLoader;

    /**
     * Static, so it is shared by every instance of every subclass: it holds the value from
     * whichever instance last resumed or paused, and onImageFileLoaded checks it.
     */
    private static boolean isVisible;

    /**
     * Lifecycle Overrides
     */
    //region
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // init viewModel for navigation
        viewModel = AppCompatActivityExtKt.getHiltViewModel(this, this, NavigationViewModel.class);
        // Without a session the user is logged out and onCreate returns early, so the unauthorized
        // observer, token refresh, NFC adapter and headless fragment are never set up; mNfcAdapter
        // stays null and onResume skips NFC dispatch.
        if (!AppState.isUserLoggedIn()) {
            AppCompatActivityExtKt.logoutUser(this, "");
            return;
        }
        // Handle unauthorized requests when user has been signed out.
        UserRepository userRepository = ServiceLocator.provideUserRepository(this);
        // The observer is bound to this activity's lifecycle; null or false values are ignored.
        userRepository.getUnauthorizedLiveData().observe(this, unauthorized -> {
            if(unauthorized!=null && unauthorized) {
                AppCompatActivityExtKt.logoutUser(this, getString(R.string.sign_out_unauthorized));
                // After the first unauthorized signal, this activity's observers are removed from
                // that LiveData so logout runs once.
                userRepository.getUnauthorizedLiveData().removeObservers(this);
            }
        });

        refreshFirebaseToken();
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);

        // Headless Fragments
        ServiceToggleHeadlessFragment.add(getSupportFragmentManager());
    }

    @Override
    public void onStart() {
        super.onStart();
        visible = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateMenuUser();
        isVisible = true;
        // Foreground dispatch is enabled only while resumed and only when NFC is switched on;
        // scanned tags then go to NfcReaderActivity through getNfcPendingIntent.
        if (mNfcAdapter != null && mNfcAdapter.isEnabled()) {
            mNfcAdapter.enableForegroundDispatch(this, getNfcPendingIntent(), NfcUtils.getNfcIntentFilters(), NfcUtils.getNfcTechListArray(this));
        }
    }

    @Override
    public void onPause() {
        isVisible = false;
        // Foreground dispatch has to be turned off before super.onPause, since Android requires it
        // to end when the activity leaves the foreground.
        if (mNfcAdapter != null) {
            mNfcAdapter.disableForegroundDispatch(this);
        }
        if(logoImageLoader!=null) {
            logoImageLoader.cancel();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        visible = false;
    }

    @Override
    protected void onDestroy() {
        // Dismisses a showing progress dialog before the window goes away.
        hideDialog();
        super.onDestroy();
    }

    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onRestoreInstanceState, so the drawer indicator matches a drawer restored in
        // the open state.
        if (mDrawerToggle != null) {
            mDrawerToggle.syncState();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mDrawerToggle != null) {
            mDrawerToggle.onConfigurationChanged(newConfig);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match: a result of RESULT_CLOSE_ALL for a request started with another
        // code, or another result for this code, is ignored.
        if (requestCode == BaseAppActivity.RESULT_CLOSE_ALL && resultCode == BaseAppActivity.RESULT_CLOSE_ALL) {
            setResult(BaseAppActivity.RESULT_CLOSE_ALL);
            finish();
        }
    }

    /**
     * Sets action bar title.
     */
    @Override
    public void setTitle(CharSequence title) {
        // Kept in mTitle so the drawer-close callback can put it back.
        mTitle = title;
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(mTitle);
        }
    }

    public boolean isActivityGone() {
        return !isActivityActive();
    }

    protected void onSaveInstanceState(Bundle outState) {
        if (mViewPager != null) {
            // The saved "viewpager_item" index can be read from the restored bundle by a subclass
            // and passed to setTabPager(int) to reopen the same tab.
            outState.putInt("viewpager_item", mViewPager.getCurrentItem());
        }

        super.onSaveInstanceState(outState);
    }

    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }


    @Override
    public void onResumeFragments() {
        // Refreshes the pager each time fragments resume, so the adapter's pages and titles are
        // read again after returning to the screen.
        if (mTabPagerAdapter != null) {
            mTabPagerAdapter.notifyDataSetChanged();
        }
        super.onResumeFragments();
    }
    //endregion

    /**
     * Generic Methods
     */
    //region
    protected AppPagerAdapter getTabPager() {
        // Default is null, so setTabPager throws unless a subclass overrides this.
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Pass the event to ActionBarDrawerToggle, if it returns
        // true, then it has handled the app icon touch event
        if (mDrawerToggle != null && mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        // Handle your other action bar items...
        return super.onOptionsItemSelected(item);
    }

    /* BaseFragment.IFragmentUpdater */
    @Override
    public void onFragmentVisibilityChanged(String tagFr, boolean visible) {
        // Null tags are ignored, so they never enter mActiveFragments.
        if (tagFr == null) {
            return;
        }

        // Adding only when absent keeps one entry per tag, so a single remove on hide clears it
        // fully.
        if (visible) {
            if (!hasVisibleFragment(tagFr)) {
                mActiveFragments.add(tagFr);
            }
        } else {
            mActiveFragments.remove(tagFr);
        }
    }

    @Override
    public void onNetworkError(String error) {
        // The error text is appended straight after the no_connection string, with no separator
        // added.
        notifyUserSnackBar(getString(R.string.no_connection) + error);
    }

    /* BaseListener */
    @Override
    public void notifyWithMessage(String message) {
        notifyUserSnackBar(message);
    }

    @Override
    public void confirmWithMessage(String message) {
        confirmUserDialog(message);
    }

    protected Fragment getCurrentAdapterPage() {
        // Needs both the pager and its adapter; before setTabPager has run this returns null.
        if (mViewPager != null && mTabPagerAdapter != null) {
            return getAdapterPage(mViewPager.getCurrentItem());
        }
        return null;
    }

    protected ViewPager getViewPager() {
        return mViewPager;

    }

    /**
     * Inner class so getPageTitle can resolve strings through the enclosing activity. getCount
     * returns 0 unless overridden, so a subclass must supply both the page count and getItem.
     */
    public abstract class AppPagerAdapter extends FragmentStatePagerAdapter {

        public AppPagerAdapter(FragmentManager fm) {

            super(fm);
        }

        @Override
        abstract public Fragment getItem(int position);

        @Override
        public CharSequence getPageTitle(int position) {
            // getItem is called again for every title, and its result must implement
            // IPagerFragment or the cast throws ClassCastException; the returned value is a string
            // resource id.
            int res = ((IPagerFragment) getItem(position)).getPagerTitle();
            return getString(res);
        }

        @Override
        public int getCount() {
            return 0;
        }
    }

    /**
     * The adapter comes from getTabPager on the first call only and is reused after that; the
     * layout must contain R.id.pager. Position 0 is the pager's default, so only a positive
     * startWith is applied. The page listener is added after setCurrentItem, so onPageSelected
     * does not fire for the starting page.
     */
    protected void setTabPager(int startWith) {

        if (mTabPagerAdapter == null) {
            AppPagerAdapter tabAdapter = getTabPager();
            if (tabAdapter == null) {
                throw new NullPointerException("Adapter is null!");
            }
            mTabPagerAdapter = tabAdapter;
        }

        mViewPager = (ViewPager) findViewById(R.id.pager);

        if (mViewPager == null) {
            throw new NullPointerException("ViewPager missing in layout!");
        }

        mViewPager.setAdapter(mTabPagerAdapter);

        if (startWith > 0)
            mViewPager.setCurrentItem(startWith);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            public void onPageScrollStateChanged(int state) {
            }

            public void onPageSelected(int position) {
                // getAdapterPage goes through instantiateItem, so the fragment already attached at
                // that position is returned when it exists; each page must implement
                // IPagerFragment.
                Fragment frg = getAdapterPage(position);
                if (frg != null) {
                    IPagerFragment pageFrg = (IPagerFragment) frg;
                    if (pageFrg != null) {
                        pageFrg.onPagerVisible();
                    }
                }
            }
        });
    }

    /**
     * Opens the pager on its first page.
     */
    protected void setTabPager() {
        setTabPager(0);
    }

    protected void setupPagerTabStrip() {

        // The tab strip is optional in the layout; without it this does nothing.
        PagerTabStrip pagerTabStrip = (PagerTabStrip) findViewById(R.id.pager_title_strip);
        if (pagerTabStrip != null) {
            pagerTabStrip.setTabIndicatorColorResource(R.color.colorPrimary);
            pagerTabStrip.setDrawFullUnderline(true);
        }
    }

    protected boolean isLargeLayout() {
        // Resource booleans are picked by configuration qualifiers, so the answer can change after
        // a configuration change.
        return (getResources().getBoolean(R.bool.large_layout));
    }

    protected AppUser getAppUser() {
        return appUser();
    }

    protected boolean isLandscapeView() {
        return (getResources().getBoolean(R.bool.has_two_panes));
    }
    //endregion

    /**
     * Public Methods
     */
    //region
    public boolean isActivityActive() {
        return visible;
    }

    public boolean isGpsUpdatesStarted() {
        return LocationUtils.INSTANCE.isGpsUpdatesStarted(this);
    }

    public RestApi getRestApi() {
        return appUser().getRestApi();
    }

    public KihoApplication getApp() {
        // The cast requires the application class declared for the app to be KihoApplication.
        return (KihoApplication) getApplication();
    }

    /**
     * Initialize pending intent to receive Nfc Intents.
     */
    protected PendingIntent getNfcPendingIntent() {
        // Create a PendingIntent object so the Android system can
        // populate it with the details of the tag when it is scanned.
        return PendingIntent.getActivity(this, 0, new Intent(this, NfcReaderActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS), PendingIntentUtils.getPendingIntentFlags());
    }

    protected AppUser appUser() {
        return (AppUser.get(this));
    }

    // Methods for custom appbar pager
 //region
    protected void refreshPageAdapter() {
        // Only the current page is refreshed, only when it implements IUpdateContent and reports
        // canUpdate, and always with null params.
        Fragment frg = getCurrentAdapterPage();
        if (frg != null && (frg instanceof IUpdateContent)) {
            IUpdateContent updateable = (IUpdateContent) frg;
            if (updateable.canUpdate()) {
                updateable.requestUpdate(null);
            }
        }
    }

    protected Fragment getAdapterPage(int num) {
        if (mViewPager != null && mTabPagerAdapter != null) {
            // FragmentStatePagerAdapter.instantiateItem returns the fragment already held for that
            // position, or else asks getItem for a new one and adds it.
            return (Fragment) mTabPagerAdapter.instantiateItem(mViewPager, num);
        }
        return null;
    }
 //endregion

    /**
     * Private Methods
     */
    //region
    private void refreshFirebaseToken() {
        // Signed-out users get no token refresh.
        if (!AppState.isUserLoggedIn()) return;

        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(token -> {
                    // An empty token is handled like a missing one and only produces a toast;
                    // fetch failures are recorded through Crashlytics.
                    if (token != null && !Utils.isEmpty(token)) {
                        FcmUtils.setFCMToken(getApplicationContext(), token);
                    } else {
                        ContextExtKt.toast(this, R.string.something_funny_happened, Toast.LENGTH_LONG);
                    }
                })
                .addOnFailureListener(CrashlyticsUtils::recordException);
    }

    /**
     * The layout must contain R.id.toolbar.
     */
    protected void setActionBar() {
        // AppCompat ActionBar as toolbar
        Toolbar tToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(tToolbar);
    }

    /**
     * Needs drawer_layout, toolbar and left_drawer in the layout; when signed out it returns at
     * once and every drawer field stays null.
     */
    protected void createDefaultMenu() {
        if (!AppState.isUserLoggedIn()) return;

        this.mDrawerLayout = findViewById(R.id.drawer_layout);
        Toolbar tToolbar = findViewById(R.id.toolbar);

        this.mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
                tToolbar, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerClosed(View view) {
                // Restores the title saved by setTitle once the drawer closes.
                getSupportActionBar().setTitle(mTitle);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }
        };
        this.mDrawerToggle.setDrawerIndicatorEnabled(true);

        mDrawerLayout.setDrawerListener(mDrawerToggle);
        mDrawerList = (ListView) findViewById(R.id.left_drawer);
        // The header is inflated without a parent and added with isSelectable false, so it can't
        // be chosen like a navigation row.
        View root = getLayoutInflater().inflate(
                R.layout.drawer_default_list_heading, null);

        // Sign Out
        final TextView tvSignOut = (TextView) root
                .findViewById(R.id.tv_sign_out);
        tvSignOut.setOnClickListener(v -> showSignOutAlertDialog());
        mDrawerList.addHeaderView(root, null, false);
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        // Single choice mode lets the list mark one navigation row as chosen.
        mDrawerList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);


        // With home-as-up and the home button enabled, the home tap reaches onOptionsItemSelected,
        // where the drawer toggle handles it.
        setSupportActionBar(tToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Called last because the logo callbacks use mDrawerLayout and the navigation observer
        // uses mDrawerList, both set above.
        setupCompanyLogo();
        setupNavigationObservers();
    }

    /**
     * Defines observers for Navigation MutableLiveData
     */
    private void setupNavigationObservers() {
        // Each non-null emission replaces the list adapter with a new one; null lists leave the
        // current adapter in place.
        viewModel.getNavigationPagesListLive().observe(this, navigationPagesList -> {
            if (navigationPagesList != null) {
                final KihoNavigationMenuAdapter adapter = new KihoNavigationMenuAdapter(this, navigationPagesList, content -> {
                    // The callback returns null because its type demands a return value.
                    navigateTo(content);
                    return null;
                });
                mDrawerList.setAdapter(adapter);
            }
        });
    }

    /**
     * Navigates to the page of the given navigation item and closes the drawer if it is open.
     *
     * @param page KihoNavigationItem
     */
    protected void navigateTo(KihoNavigationItem page) {
        // Every target is started for result with RESULT_CLOSE_ALL and without finishing this
        // screen; a page value not listed in the switch starts nothing, but the drawer still
        // closes below.
        switch (page.getPage()) {
            case LIVE_MAP:
                startAppActivity(new Intent(this, LiveMapWebViewActivity.class), false);
                break;
            case INVENTORY:
                Intent intentInventory = new Intent(this, InventoryActivity.class);
                intentInventory.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startAppActivity(intentInventory, false);
                break;
            case FORMS:
                startAppActivity(new Intent(this, FormsActivity.class), false);
                break;
            case SETTINGS:
                Intent intentSettings = new Intent(this, SettingsActivity.class);
                intentSettings.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startAppActivity(intentSettings, false);
                break;
            case UI_DEMO:
                Intent intentUIDemo = new Intent(this, UIDemoActivity.class);
                intentUIDemo.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startAppActivity(intentUIDemo, false);
                break;
            case TASKS:
                Intent intentTasks = new Intent(this, TaskListActivity.class);
                intentTasks.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startAppActivity(intentTasks, false);
                break;
            case OVERVIEW:
                Intent overviewIntent = new Intent(this, MainActivity.class);
                overviewIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startAppActivity(overviewIntent, false);
                break;
            case AREA_BASED_WORK_MANAGEMENT:
                Intent intentLiveMap = new Intent(this, LiveMapActivity.class);
                intentLiveMap.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startAppActivity(intentLiveMap, false);
                break;
        }

        // close drawer
        if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(mDrawerList)) {
            mDrawerLayout.closeDrawer(mDrawerList);
        }
    }

    protected void updateMenuUser() {
        // Both header views are optional in the layout; a null user or company leaves the matching
        // text as it was.
        if (!AppState.isUserLoggedIn()) return;

        TextView tvUserName, tvCompanyName;
        tvUserName = (TextView) findViewById(R.id.overviewUserName);
        tvCompanyName = (TextView) findViewById(R.id.overviewUserCompany);

        User user = AppState.getUser();
        Company company = AppState.getCompany();
        if (tvUserName != null && user != null) {
            tvUserName.setText(user.getName());
        }
        if (tvCompanyName != null && company != null) {
            tvCompanyName.setText(company.getName());
        }
    }

    /**
     * With closeCurrent true this screen sets RESULT_CLOSE_ALL and finishes before the child
     * starts, so its own parent also finishes when it had started it for that code. The child uses
     * RESULT_CLOSE_ALL as request code, so a close-all result from it finishes this screen too.
     */
    public void startAppActivity(Intent i, boolean closeCurrent) {
        if (closeCurrent) {
            setResult(BaseAppActivity.RESULT_CLOSE_ALL);
            finish();
        }
        this.startActivityForResult(i, BaseAppActivity.RESULT_CLOSE_ALL);
    }

    /**
     * Only the RESULT_CLOSE_ALL request code is chained by onActivityResult here; results for any
     * other code are left to subclasses.
     */
    public void startAppActivity(Intent i, boolean closeCurrent, int code) {
        if (closeCurrent) {
            setResult(BaseAppActivity.RESULT_CLOSE_ALL);
            finish();
        }
        this.startActivityForResult(i, code);
    }

    @Deprecated
    public void notifyUserSnackBar(String message) {
        // Null messages are dropped; the snackbar is anchored to the window's content view.
        if (message != null) {
            showSnackBar(message, Snackbar.LENGTH_SHORT);
        }
    }

    @Deprecated
    public void notifyUserSnackBarLong(String message) {
        if (message != null) {
            showSnackBar(message, Snackbar.LENGTH_LONG);
        }
    }

    private void showSnackBar(String message, int length) {
        if (message != null) {
            ViewExtKt.snackBar(findViewById(android.R.id.content), message, length)
                    .show();
        }
    }

    public void confirmUserDialog(String message) {
        showAlert(message);
    }

    /**
     * Plain message with one OK button that dismisses it.
     */
    private void showAlert(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Add the buttons
        builder.setMessage(msg);
        builder.setPositiveButton(R.string.menu_ok,
                (dialog, id) -> dialog.dismiss());

        // Create the AlertDialog
        Dialog dialog = builder.create();
        dialog.show();
    }

    @Deprecated
    protected void showFragment(String className, String tagFr, int resourceId) {
        // Replaces whatever is in the container and does not touch the back stack.
        showFragment(className, tagFr, null, resourceId);
    }

    @Deprecated
    protected void showFragment(String className, String tagFr, Bundle args, int resourceId) {
        __showFr(className, tagFr, args, resourceId, false, 0);
    }

    @Deprecated
    protected void showFragment(String className, String tagFr, Bundle args, int resourceId, boolean addToBackStack) {
        __showFr(className, tagFr, args, resourceId, addToBackStack, 0);
    }

    @Deprecated
    protected void openFragment(String className, String tagFr, Bundle args, int replace) {
        // Mode 1 adds the fragment next to the existing content instead of replacing it, and
        // always requests a back stack entry.
        __showFr(className, tagFr, args, replace, true, 1);
    }

    /**
     * A fragment already using tagFr in a different container is removed and the removal is
     * executed at once, so a new instance can take the tag; for example, tag "list" in container A
     * shown in container B yields a fresh fragment in B. A fragment found in the same container is
     * reused without a back stack entry and keeps its old arguments. New instances are created by
     * reflection through Fragment.instantiate. Mode 0 replaces; any other mode adds only when the
     * fragment isn't added yet.
     */
    private void __showFr(String className, String tagFr, Bundle args, int replace, boolean addToBackStack, int openNew) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fr = fm.findFragmentByTag(tagFr);

        FragmentTransaction cFT = fm.beginTransaction();

        cFT.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);

        if (fr != null && (fr.getId() != replace)) {
            cFT.remove(fr);
            cFT.commit();

            fm.executePendingTransactions();
            cFT = fm.beginTransaction();

            fr = null;
        }

        if (fr == null) {
            fr = Fragment.instantiate(this, className);
            if (args != null) {
                fr.setArguments(args);
            }
        } else {
            addToBackStack = false;
        }

        switch (openNew) {
            case 0:
                cFT.replace(replace, fr, tagFr);
                break;
            default:
                if (!fr.isAdded())
                    cFT.add(replace, fr, tagFr);
                break;
        }

        if (addToBackStack) {
            cFT.addToBackStack(null);
        }

        // commitAllowingStateLoss lets this run after onSaveInstanceState, at the cost of the
        // change being lost if state is restored later.
        cFT.commitAllowingStateLoss();
    }
    //endregion

    /**
     * Public Methods
     */
    //region
    public void refreshActive() {
        // Same as refreshActive(false): active fragments get requestUpdate(null).
        refreshActive(false);
    }

    /**
     * preset true calls updateContent, false calls requestUpdate(null); tags whose fragment is no
     * longer found are skipped and stay in the list. The current pager page is then refreshed with
     * requestUpdate(null) whatever preset is.
     */
    public void refreshActive(boolean preset) {
        Iterator<String> iterator = mActiveFragments.iterator();
        while (iterator.hasNext()) {
            String tagName = iterator.next();
            Fragment cFr = getSupportFragmentManager().findFragmentByTag(tagName);
            if (cFr != null && cFr instanceof IUpdateContent) {
                IUpdateContent updateable = (IUpdateContent) cFr;
                if (updateable.canUpdate()) {
                    if (preset) {
                        updateable.updateContent();
                    } else {
                        updateable.requestUpdate(null);
                    }
                }
            }
        }
        refreshPageAdapter();
    }

    /**
     * Active fragments get params, while the current pager page is refreshed through
     * refreshPageAdapter with null.
     */
    public void requestUpdate(Object params) {

        Iterator<String> iterator = mActiveFragments.iterator();
        while (iterator.hasNext()) {
            String tagName = iterator.next();
            Fragment cFr = getSupportFragmentManager().findFragmentByTag(tagName);
            if (cFr != null && cFr instanceof IUpdateContent) {
                IUpdateContent updateable = (IUpdateContent) cFr;
                if (updateable.canUpdate()) {
                    updateable.requestUpdate(params);
                }
            }
        }
        refreshPageAdapter();
    }
    //endregion

    /**
     * Protected Methods
     */
    //region
    protected boolean hasVisibleFragment(String tagName) {
        // A null tag is never counted as visible.
        if (tagName == null) {
            return false;
        }
        return mActiveFragments.contains(tagName);
    }

    protected ProgressDialog showDialog(String title, String message) {
        if (dialog == null) {
            // If a dialog already exists it is returned as is, with its title and message
            // unchanged. The last two arguments make the dialog determinate and not cancelable, so
            // the user can't close it with back or an outside touch; hideDialog closes it.
            dialog = ProgressDialog.show(this, title, message, false, false);
        }
        return dialog;
    }

    protected void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            // Clearing the field after dismissal makes the next showDialog build a new dialog.
            dialog.dismiss();
            dialog = null;
        }
    }
    //endregion

    /**
     * Private Methods
     */
    //region
    private void setupCompanyLogo() {
        @Nullable Company company = AppState.getCompany();
        // With no company or an empty logo URL nothing is loaded and the layout's own logo stays.
        if (company == null) return;

        @Nullable String imageUrl = company.getLogoUrl();
        if (!Utils.isEmpty(imageUrl)) {
            // The result comes back to this activity through onImageFileLoaded or
            // onImageFileError.
            logoImageLoader = new ImageFileLoader(ServiceLocator.provideAppExecutors(), ServiceLocator.provideAppFileManager(getApplicationContext()), "kiho_app_custom_company_logo", imageUrl, this);
            logoImageLoader.start();
        }
    }

    @Override
    public void onImageFileLoaded(@Nullable File file) {
        // The file is applied only while a screen is resumed (static isVisible) and a drawer
        // exists; NO_CACHE and NO_STORE make Picasso read the file from disk each time and keep it
        // out of its memory cache, so a new file at the same path shows up.
        if (file != null && isVisible && mDrawerLayout != null) {
            ImageView logoImageView = mDrawerLayout.findViewById(R.id.imageView);
            if (logoImageView!=null) {
                Picasso.get()
                        .load(file)
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .into(logoImageView);
            }
        }
    }

    @Override
    public void onImageFileError(@Nullable Exception e) {
        // String.valueOf logs "null" when the message is null; the view then falls back to the
        // bundled logo.
        Log.e(TAG, String.valueOf(e.getMessage()));
        ImageView logoImageView = mDrawerLayout.findViewById(R.id.imageView);
        if (logoImageView!=null) {
            logoImageView.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_kiho_logo));
        }
    }

    /**
     * Yes logs the user out with an empty message; No only dismisses the dialog.
     */
    private void showSignOutAlertDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.sign_out_confirmation_message))
                .setTitle(getString(R.string.app_sign_out));

        builder.setPositiveButton(getString(R.string.yes), (dialog, id) -> AppCompatActivityExtKt.logoutUser(this, ""));
        builder.setNegativeButton(getString(R.string.no), (dialog, id) -> dialog.dismiss());

        AlertDialog dialog = builder.create();
        dialog.show();
    }
    //endregion

    public static int getContentViewCompat() {
        // The framework content container id, usable as the container argument of showFragment or
        // openFragment.
        return android.R.id.content;
    }
}
