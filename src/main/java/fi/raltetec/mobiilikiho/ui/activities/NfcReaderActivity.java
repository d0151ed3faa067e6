/*
 * Turns an NFC tag intent into the app screen the tag points to, then finishes. NDEF intents are
 * parsed locally into an NfcTag, while TAG and TECH intents only give a hardware id. Tags needing
 * server data go through downloadTagInfo, which fetches the tag and may rewrite an auto-updating
 * tag with the server's version. startTagActivity then picks the target by tag type and copies the
 * tag's records into the intent. A separate path observes the view model's NFC vehicle and opens
 * its inventory, and failures end in showToastFinish.
 */
package fi.raltetec.mobiilikiho.ui.activities;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonElement;
import dagger.hilt.android.AndroidEntryPoint;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.app.AppUser;
import fi.raltetec.mobiilikiho.data.entities.company.NfcTag;
import fi.raltetec.mobiilikiho.network.ApiHttpResponse;
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryCardViewModel;
import fi.raltetec.mobiilikiho.utils.NfcUtils;
import fi.raltetec.mobiilikiho.utils.Utils;
import fi.raltetec.mobiilikiho.utils.json.JsonParser;

@AndroidEntryPoint(BaseAppActivity.class)
public class NfcReaderActivity extends Hilt_NfcReaderActivity {
    private InventoryCardViewModel inventoryCardViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mNfcAdapter = null;
        // Only on first creation, so recreating the activity does not handle the same tag intent
        // twice.
        if (savedInstanceState == null) {
            if (getIntent() != null) {
                if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(getIntent().getAction())) {
                    loadNfcTag(getIntent());
                } else if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(getIntent().getAction()) ||
                           NfcAdapter.ACTION_TECH_DISCOVERED.equals(getIntent().getAction())) {
                    checkNewTag(getIntent());
                }
            }
        }

        inventoryCardViewModel = new ViewModelProvider(this).get(InventoryCardViewModel.class);
        setupObservers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides any loading dialog from downloadTagInfo so it does not outlive the activity.
        hideDialog();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls return this tag intent instead of
        // the one that first started the activity.
        setIntent(intent);

        if (intent != null && NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())) {
            loadNfcTag(intent);
        } else if (intent != null && (NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction()) ||
                NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction()))) {
            checkNewTag(intent);
        }
    }

    public void setupObservers() {
        // A null vehicle means the lookup gave nothing, so the user sees an error and the screen
        // closes.
        inventoryCardViewModel.getNfcVehicle().observe(this, vehicle -> {
            if (vehicle != null) {
                openInventory(vehicle.getId());
            } else {
                showToastFinish(getString(R.string.nfc_device_tag_error));
            }
        });
    }

    /** Load tag parsed from an NDEF message, downloading it only when needed
     *  Happens when Phone NFC reader detect NDEF tag */
    public void loadNfcTag(Intent intent) {
        // Parse the NDEF message
        NfcTag tag = NfcUtils.parseNfcIntent(intent);

        if (tag == null) {
            showToastFinish(getString(R.string.unknown_tag));
            return;
        }

        // Downloads when the tag auto-updates, so it can be compared and possibly rewritten, or
        // when a tag of another type carries no records. For example, a "vehicle" tag with empty
        // records is fetched, while a "mobiilikiho" tag with empty records opens directly.
        if (tag.isAutoUpdate() || // just call update to check that tag is latest
            (!"mobiilikiho".equals(tag.getType()) && tag.getRecords().isEmpty())) {
            Tag tagFromIntent = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            downloadTagInfo(tag, tagFromIntent);
        } else {
            startTagActivity(tag);
        }
    }

    /** Look up a tag by its hardware id
     *  Happens when Phone NFC reader detect TAG or TECH */
    protected void checkNewTag(Intent intent) {
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        // Only the hardware id is known here, as hex of the id bytes, so type and records must
        // come from the server lookup.
        String tagId = Utils.bytesToHex(tag.getId());
        NfcTag nfcTag = new NfcTag(tagId);
        downloadTagInfo(nfcTag, tag);
    }

    protected void downloadTagInfo(NfcTag tag, Tag tagFromIntent) {
        if (tag != null) {
            // Shown before the request starts and hidden in onFinish or onDestroy.
            showDialog(getString(R.string.loading_tag), getString(R.string.wait_moment));

            AppUser.get(this).getRestApi().getNfcTag(tag.getTagId(), new ApiHttpResponse() {
                @Override
                public void onFinish() {

                    // The request may finish after the activity has closed; onDestroy has then
                    // already hidden the dialog.
                    if (!isFinishing() && !isDestroyed()) {
                        hideDialog();
                    }

                    // An empty server message falls back to a generic one. On failure an
                    // auto-updating tag still opens with its locally parsed data, while other tags
                    // just finish.
                    if (hasError()) {
                        showToastFinish(Utils.isEmpty(getErrorMessage()) ?
                                getString(R.string.loading_failed) : getErrorMessage());
                        if (tag.isAutoUpdate()) {
                            startTagActivity(tag);
                        } else {
                            finish();
                        }
                    } else {
                        // Without a "tag" object in the response, the tag counts as unknown.
                        if (getData().has("tag")) {
                            JsonElement element = getData().get("tag");
                            NfcTag remoteTag = JsonParser.getGson().fromJson(element, NfcTag.class);

                            // if NFC tag is old, and need local update then update NFC with new data
                            if (remoteTag != null) {
                                // The tag is rewritten only when it auto-updates and its stored
                                // contents differ from the server's by NfcTag.equals. A failed
                                // write, whether reported as false or thrown, only shows a toast.
                                if (tag.isAutoUpdate() && !tag.equals(remoteTag)) {
                                    remoteTag.setAutoUpdate(true); // keep the rewritten tag auto-updating
                                    try {
                                        boolean result = NfcUtils.tryWriteNfcTag(
                                                getApplicationContext(),
                                                tagFromIntent,
                                                remoteTag);
                                        Toast.makeText(getApplicationContext(),
                                                result ? R.string.tag_updated : R.string.tag_update_failed,
                                                Toast.LENGTH_SHORT).show();
                                    } catch (Exception e) {
                                        Toast.makeText(getApplicationContext(), R.string.tag_update_failed, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }

                            // The server version is opened even when no rewrite happened or the
                            // write failed.
                            startTagActivity(remoteTag);
                        } else {
                            showToastFinish(getString(R.string.unknown_tag));
                        }
                    }
                }
            });
        } else {
            showToastFinish(getString(R.string.tag_reading_failed));
        }
    }

    protected void startTagActivity(NfcTag tag) {
        // Starts from the launch intent of the app's own package; the type switch below may
        // retarget it to a specific activity.
        Intent i = getPackageManager().getLaunchIntentForPackage("fi.raltetec.mobiilikiho");
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        if (tag == null) {
            showToastFinish(getString(R.string.unknown_tag));
        }
        else {
            // Vehicle types open the inventory by tag id and "worktime" opens time entry. "basic"
            // only shows the tag user's name and finishes, and unknown types show an error and
            // finish. "mobiilikiho" keeps the launch intent unchanged.
            switch (tag.getType()) {
                case "vehicle_id":
                case "vehicle":
                    i.setClass(getApplicationContext(), InventoryActivity.class);
                    i.putExtra("arg_nfc_tag_id", tag.getTagId());
                    break;

                case "worktime":
                    i.setClass(getApplicationContext(), WorkTimeEntryActivity.class);
                    break;

                case "basic":
                    showToastFinish(
                            String.format("%s %s",
                                    getString(R.string.user),
                                    tag.getUser() != null ? tag.getUser().getFullName() : getString(R.string.unknown))
                    );
                    break;

                case "mobiilikiho":
                    break;

                default:
                    showToastFinish(getString(R.string.unknown_tag));
                    break;
            }

            // Each record becomes a string extra, with first as the key and second as the value; a
            // repeated key overwrites the earlier value.
            for (Pair<String, String> d : tag.getRecords()) {
                i.putExtra(d.first, d.second);
            }
        }

        startAppActivity(i, true);
    }

    protected void showToastFinish(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Unlike startTagActivity, the inventory is identified here by the numeric vehicle id rather
     * than by the tag id.
     */
    private void openInventory(int vehicleId) {
        Intent i = getPackageManager().getLaunchIntentForPackage("fi.raltetec.mobiilikiho");
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        i.setClass(getApplicationContext(), InventoryActivity.class);
        i.putExtra("arg_vehicle_id", vehicleId);

        startAppActivity(i, true);
    }
}
