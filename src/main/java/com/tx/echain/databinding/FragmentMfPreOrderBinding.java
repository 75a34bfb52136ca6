/*
 * Gives typed access to the fragment_mf_pre_order layout and the static ways to obtain it. The
 * layout holds a button, a checkbox, nine EditTexts, six HItem rows, three TextViews and the
 * binding of an included title_bar_blue layout. All inflate overloads route to
 * DataBindingUtil.inflate with R.layout.fragment_mf_pre_order, and the bind overloads route to
 * ViewDataBinding.bind with the same id. The constructor stores every view once and joins the
 * title-bar binding to this one, which routes rebinds requested by the title bar through this
 * binding. Nothing here reads or validates the fields' contents; callers read the text and state
 * straight from these views.
 */
package com.tx.echain.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.tx.echain.R;
import com.tx.echain.widget.HItem;

public abstract class FragmentMfPreOrderBinding extends ViewDataBinding {
    @NonNull
    public final Button btnPreOrder;

    @NonNull
    public final CheckBox checkBox;

    /**
     * The nine EditText fields share one type, so a mix-up between their ids in the layout would
     * bind without any error, unlike a type mismatch.
     */
    @NonNull
    public final EditText etConsigneeContactMode;

    @NonNull
    public final EditText etConsigneeName;

    @NonNull
    public final EditText etConsignor;

    @NonNull
    public final EditText etDeliveryProject;

    @NonNull
    public final EditText etNum;

    @NonNull
    public final EditText etRemarks;

    @NonNull
    public final EditText etSerial;

    @NonNull
    public final EditText etStartAddressDetails;

    @NonNull
    public final EditText etVolume;

    @NonNull
    public final EditText etWeight;

    /**
     * Six fields share the HItem type; two of these ids swapped in the layout would still cast
     * cleanly, so only the ids keep them apart.
     */
    @NonNull
    public final HItem hItemCarLengthMode;

    @NonNull
    public final HItem hItemPayMode;

    @NonNull
    public final HItem hItemStartAddress;

    @NonNull
    public final HItem hitemCargoMode;

    @NonNull
    public final HItem hitemFinalDeliveryTime;

    @NonNull
    public final HItem hitemLoadingTime;

    /**
     * Holds the included layout's binding, not a view; the title bar's own views are reached
     * through this object.
     */
    @NonNull
    public final TitleBarBlueBinding titleBar;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvEndAddress;

    @NonNull
    public final TextView tvMileageHint;

    /**
     * The parameter order is fixed and must match the argument order used by the subclass, since
     * many parameters share a type and a misordering would still compile.
     */
    protected FragmentMfPreOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Button btnPreOrder,
            CheckBox checkBox,
            EditText etConsigneeContactMode,
            EditText etConsigneeName,
            EditText etConsignor,
            EditText etDeliveryProject,
            EditText etNum,
            EditText etRemarks,
            EditText etSerial,
            EditText etStartAddressDetails,
            EditText etVolume,
            EditText etWeight,
            HItem hItemCarLengthMode,
            HItem hItemPayMode,
            HItem hItemStartAddress,
            HItem hitemCargoMode,
            HItem hitemFinalDeliveryTime,
            HItem hitemLoadingTime,
            TitleBarBlueBinding titleBar,
            TextView tvAgreement,
            TextView tvEndAddress,
            TextView tvMileageHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPreOrder = btnPreOrder;
        this.checkBox = checkBox;
        this.etConsigneeContactMode = etConsigneeContactMode;
        this.etConsigneeName = etConsigneeName;
        this.etConsignor = etConsignor;
        this.etDeliveryProject = etDeliveryProject;
        this.etNum = etNum;
        this.etRemarks = etRemarks;
        this.etSerial = etSerial;
        this.etStartAddressDetails = etStartAddressDetails;
        this.etVolume = etVolume;
        this.etWeight = etWeight;
        this.hItemCarLengthMode = hItemCarLengthMode;
        this.hItemPayMode = hItemPayMode;
        this.hItemStartAddress = hItemStartAddress;
        this.hitemCargoMode = hitemCargoMode;
        this.hitemFinalDeliveryTime = hitemFinalDeliveryTime;
        this.hitemLoadingTime = hitemLoadingTime;
        this.titleBar = titleBar;
        // Runs once titleBar is set, because it registers that object as contained by this
        // binding; the surrounding assignments do not depend on it.
        setContainedBinding(this.titleBar);
        this.tvAgreement = tvAgreement;
        this.tvEndAddress = tvEndAddress;
        this.tvMileageHint = tvMileageHint;
    }

    @NonNull
    public static FragmentMfPreOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent, null unless installed with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMfPreOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root supplies layout parameters; the tree is attached to root only when attachToRoot is
        // true.
        return DataBindingUtil.<FragmentMfPreOrderBinding>inflate(inflater, R.layout.fragment_mf_pre_order, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMfPreOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMfPreOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the root returns detached and without parent
        // layout parameters.
        return DataBindingUtil.<FragmentMfPreOrderBinding>inflate(inflater, R.layout.fragment_mf_pre_order, null, false, component);
    }

    public static FragmentMfPreOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMfPreOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Using the same layout id as inflate means an existing tree binds to the same type; the
        // result from the library is cast down.
        return (FragmentMfPreOrderBinding) bind(component, view, R.layout.fragment_mf_pre_order);
    }
}
