/*
 * Creates or edits one invoice row by choosing a material through a product selection bottom sheet
 * and an amount through a child AmountChangerFragment. A listener must be set with setListener
 * before the view is created, because the row lookup, the duplicate check and saving all go
 * through it. The row is fetched by the id argument, and its product becomes the initial material.
 * While no material is chosen, every resume opens product selection. Saving needs a material,
 * passes the row (null for a new one), the material and the amount to the listener, and then pops
 * the back stack.
 */
package fi.raltetec.mobiilikiho.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.company.Material;
import fi.raltetec.mobiilikiho.data.entities.invoicing.InvoiceRow;
import fi.raltetec.mobiilikiho.data.entities.product.model.Product;
import fi.raltetec.mobiilikiho.ui.bottomsheets.ProductSelectBottomSheet;
import fi.raltetec.mobiilikiho.ui.extensions.BundleExtKt;
import fi.raltetec.mobiilikiho.ui.extensions.FragmentExtKt;
import fi.raltetec.mobiilikiho.utils.Utils;

/**
 * Fragment for inserting or editing a row in the invoice list.
 */
public class InvoiceRowEditFragment extends BaseFragment implements AmountChangerFragment.AmountChangerFragmentListener {
    public static final String TAG = "InvoiceRowEditFragment";

    public static final String ARG_INVOICEROWID = "invoicerow_id";

    @Nullable
    private InvoiceRowEditListener mListener;

    @Nullable
    private Material mMaterial;

    @Nullable
    private InvoiceRow mInvoiceRow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // mListener is a plain field set only through setListener, so a fragment recreated by the
        // framework reaches this point without one and closes itself.
        if (mListener == null) {
            // Popback if no listener is attached
            getActivity().getSupportFragmentManager().popBackStack();
            return null;
        }

        View view = inflater.inflate(R.layout.fragment_material_amount_edit, container, false);

        Toolbar toolbar = view.findViewById(R.id.toolbar_inner);
        toolbar.setTitle(R.string.invoice_line);
        toolbar.setNavigationIcon(R.drawable.fa_arrow_left_regular);
        toolbar.setNavigationOnClickListener(v -> getActivity().getSupportFragmentManager().popBackStack());

        // Get views reference
        TextView textViewMaterialName = view.findViewById(R.id.textViewMaterialName);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Gives the name view the transition name passed in the arguments, for a shared
            // element transition.
            textViewMaterialName.setTransitionName(bundle.getString("TRANSITION"));
        }

        // Update UI
        if (mListener != null && getArguments() != null) {
            // getInt returns 0 when the argument is absent.
            int invoiceRowId = getArguments().getInt(ARG_INVOICEROWID);
            mInvoiceRow = mListener.getInvoiceRow(invoiceRowId);
            // If no row is found, the material stays null and onResume then opens product
            // selection.
            mMaterial = mInvoiceRow != null ? mInvoiceRow.getProduct() : null;
        }
        if (mMaterial != null) {
            textViewMaterialName.setText(mMaterial.getName());
        }

        // Open product selection if clicked
        textViewMaterialName.setOnClickListener(v -> {
            openProductSelection();
        });

        setupProductSelection();

        // Create new keyboard fragment only if we have not already one on the view
        Fragment f = getChildFragmentManager().findFragmentByTag("keyboardFragment");
        // After recreation the child fragment manager restores the keyboard fragment, so this tag
        // check keeps it from being added twice.
        if (f == null) {
            // A new row starts the amount at 0.
            AmountChangerFragment fragment = AmountChangerFragment.newInstance(mInvoiceRow != null ? mInvoiceRow.getAmount() : 0, 0, 0, this);

            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.amountFragment, fragment, "keyboardFragment")
                    .commit();
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reopens the picker on each resume until a material has been chosen.
        if (mListener != null && mMaterial == null) {
            openProductSelection();
        }
    }


    public void onSelectProduct(Material m) {
        mMaterial = m;
        // Assumes the view exists; the result listener that calls this is tied to the view
        // lifecycle.
        TextView textView = getView().findViewById(R.id.textViewMaterialName);
        if (textView != null) {
            textView.setText(m.getName());
        }
    }

    /**
     * Asks the listener whether the material has already been added.
     */
    public boolean isAdded(Material m) {
        // This overload takes a Material and is separate from the framework's isAdded(). It needs
        // mListener to be set.
        return mListener.isAdded(m);
    }


    @Override
    public void onSave(double amount) {
        try {
            // Returns early and leaves the fragment open so the user can pick a material.
            if (mMaterial == null) {
                FragmentExtKt.snackBar(this, getString(R.string.first_choose_material_from_list), Snackbar.LENGTH_LONG).show();
                return;
            }

            // A null mInvoiceRow tells the listener to add a new row instead of updating one.
            mListener.onSaveInvoiceRowEdit(mInvoiceRow, mMaterial, amount);
            getActivity().getSupportFragmentManager().popBackStack();
        } catch (Exception e) {
            // Any failure is only logged, and the fragment stays on screen.
            Utils.log(e.getMessage());
        }
    }

    public void setListener(InvoiceRowEditListener mListener) {
        this.mListener = mListener;
    }

    public interface InvoiceRowEditListener {
        InvoiceRow getInvoiceRow(int invoiceRowId);

        void onSaveInvoiceRowEdit(@Nullable InvoiceRow row, Material m, double amount);

        boolean isAdded(Material m);
    }

    private void setupProductSelection() {
        // Registered on the child fragment manager, where the bottom sheet is shown, and bound to
        // the view lifecycle.
        getChildFragmentManager().setFragmentResultListener("request_product_select", getViewLifecycleOwner(), (s, bundle) -> {
            // The selected product is read from the result bundle, and its support material
            // becomes the current selection.
            Product p = BundleExtKt.getObjectFromJava(bundle, "bundle_product_select", Product.class);
            onSelectProduct(p.getSupportMaterial());
        });
    }

    private void openProductSelection() {
        // Flushes pending transactions so a sheet shown just before, for example from onResume
        // followed by a click, is found by tag and not shown twice.
        getChildFragmentManager().executePendingTransactions();
        if (getChildFragmentManager().findFragmentByTag(ProductSelectBottomSheet.Companion.getTAG()) == null) {
            ProductSelectBottomSheet.Companion.newInstance().show(getChildFragmentManager(), ProductSelectBottomSheet.Companion.getTAG());
        }
    }
}
