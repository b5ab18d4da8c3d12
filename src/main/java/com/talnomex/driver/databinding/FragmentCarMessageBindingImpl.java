/*
 * Fills the car-detail layout from a TruckDetail. The constructor maps all 49 views into an array
 * and passes them to the parent class, and then requests the first binding pass. setData stores
 * the truck, sets dirty bit 0x1 and requests a rebind. When executeBindings runs, it clears the
 * dirty bits under the lock, reads 14 string properties from the truck and writes each one into
 * its text view. When there is no team name, it substitutes a string resource. Changes made inside
 * a TruckDetail after it has been set are not observed, so setData must be called again to refresh
 * the screen.
 */
package com.talnomex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnomex.driver.R;

public class FragmentCarMessageBindingImpl extends FragmentCarMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts, so no nested bindings are created.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The views that only need lookup by id take slots 15 to 48. Slots 1 to 14 belong to the
        // views that receive data, which mapBindings finds by tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.imgBack, 16);
        sViewsWithIds.put(R.id.tvDriverLicense, 17);
        sViewsWithIds.put(R.id.imgVehicleLicense, 18);
        sViewsWithIds.put(R.id.tvVehicleLicense, 19);
        sViewsWithIds.put(R.id.imgDrivingLicenceReverse, 20);
        sViewsWithIds.put(R.id.tvPlateOwnerHint, 21);
        sViewsWithIds.put(R.id.viewLine1, 22);
        sViewsWithIds.put(R.id.tvPlateIdentificationNumberHint, 23);
        sViewsWithIds.put(R.id.viewLine2, 24);
        sViewsWithIds.put(R.id.tvPlateNumberHint, 25);
        sViewsWithIds.put(R.id.viewLine3, 26);
        sViewsWithIds.put(R.id.tvCarModelHint, 27);
        sViewsWithIds.put(R.id.viewLine4, 28);
        sViewsWithIds.put(R.id.tvVehicleLengthHint, 29);
        sViewsWithIds.put(R.id.viewLine5, 30);
        sViewsWithIds.put(R.id.tvOutlineDimensionHint, 31);
        sViewsWithIds.put(R.id.viewLine6, 32);
        sViewsWithIds.put(R.id.tvEnergyTypeHint, 33);
        sViewsWithIds.put(R.id.viewLine7, 34);
        sViewsWithIds.put(R.id.tvWeightHint, 35);
        sViewsWithIds.put(R.id.viewLine8, 36);
        sViewsWithIds.put(R.id.tvGrossVehicleHint, 37);
        sViewsWithIds.put(R.id.tvTaxiLicense, 38);
        sViewsWithIds.put(R.id.imgTaxiLicense, 39);
        sViewsWithIds.put(R.id.tvTransportCertificateNumberHint, 40);
        sViewsWithIds.put(R.id.viewLine9, 41);
        sViewsWithIds.put(R.id.tvMotorcadeHint, 42);
        sViewsWithIds.put(R.id.viewLine10, 43);
        sViewsWithIds.put(R.id.tvVehicleMobileHint, 44);
        sViewsWithIds.put(R.id.tvCarInsurance, 45);
        sViewsWithIds.put(R.id.imgCarInsurance, 46);
        sViewsWithIds.put(R.id.tvCarInsuranceDateHint, 47);
        sViewsWithIds.put(R.id.tvDateCut, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCarMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the highest slot used, 48, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentCarMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. For
        // example, imgBack is slot 16, imgCarInsurance is slot 46 and tvCarInsuranceEndDate is
        // slot 14. Any change to a slot number must be made both here and in sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[41]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Exactly the 14 text views written in executeBindings are found by tag, and each of those
        // tags is cleared here once the view is captured.
        this.tvCarInsuranceEndDate.setTag(null);
        this.tvCarInsuranceStartDate.setTag(null);
        this.tvCarModel.setTag(null);
        this.tvEnergyType.setTag(null);
        this.tvGrossVehicle.setTag(null);
        this.tvMotorcade.setTag(null);
        this.tvOutlineDimension.setTag(null);
        this.tvPlateIdentificationNumber.setTag(null);
        this.tvPlateNumber.setTag(null);
        this.tvPlateOwner.setTag(null);
        this.tvTransportCertificateNumber.setTag(null);
        this.tvVehicleLength.setTag(null);
        this.tvVehicleMobile.setTag(null);
        this.tvWeight.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first binding pass never sees a null view
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, 0x2. The 0x3 mask in executeBindings treats it
                // like a data change, so every text view is rewritten from the current mData.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the same id setData announces. Any other id is rejected with false, and a value
        // that is not a TruckDetail throws ClassCastException.
        if (4 == variableId) {
            setData((com.talnomex.driver.bean.TruckDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mData is written before the dirty bit is set, so a binding pass that sees the bit also sees
     * the new value.
     */
    public void setData(@Nullable com.talnomex.driver.bean.TruckDetail Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observable field, so there is no callback that could refresh
        // the views from inside the truck object.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the bits and zeroing them in one locked step means a setData that arrives
            // during this pass sets a fresh bit and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local variable, so the whole pass uses a single truck even
        // if setData runs concurrently.
        com.talnomex.driver.bean.TruckDetail data = mData;
        java.lang.String dataCarTeamName = null;
        java.lang.String dataCarTeamNameString_nil = null;
        java.lang.String dataInsuranceEnd = null;
        java.lang.String dataTotalMass = null;
        java.lang.String dataIdentificationCode = null;
        java.lang.String dataLoadWeight = null;
        java.lang.String dataInsuranceStart = null;
        java.lang.String dataMobilePhone = null;
        java.lang.String dataRoadTransportNo = null;
        java.lang.String dataEnergyTypeName = null;
        java.lang.String dataGabarite = null;
        java.lang.String dataPlateNo = null;
        java.lang.String dataOwner = null;
        java.lang.String dataTruckTypeName = null;
        boolean dataCarTeamNameIsNull = false;
        java.lang.String dataLengthName = null;

        // The 0x3 mask matches either a new truck (0x1) or invalidateAll (0x2). In both cases
        // every value is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, all 14 strings stay null. The team-name check below then sees
                // null and chooses the placeholder.
                if (data != null) {
                    // read data.carTeamName
                    dataCarTeamName = data.getCarTeamName();
                    // read data.insuranceEnd
                    dataInsuranceEnd = data.getInsuranceEnd();
                    // read data.totalMass
                    dataTotalMass = data.getTotalMass();
                    // read data.identificationCode
                    dataIdentificationCode = data.getIdentificationCode();
                    // read data.loadWeight
                    dataLoadWeight = data.getLoadWeight();
                    // read data.insuranceStart
                    dataInsuranceStart = data.getInsuranceStart();
                    // read data.mobilePhone
                    dataMobilePhone = data.getMobilePhone();
                    // read data.roadTransportNo
                    dataRoadTransportNo = data.getRoadTransportNo();
                    // read data.energyTypeName
                    dataEnergyTypeName = data.getEnergyTypeName();
                    // read data.gabarite
                    dataGabarite = data.getGabarite();
                    // read data.plateNo
                    dataPlateNo = data.getPlateNo();
                    // read data.owner
                    dataOwner = data.getOwner();
                    // read data.truckTypeName
                    dataTruckTypeName = data.getTruckTypeName();
                    // read data.lengthName
                    dataLengthName = data.getLengthName();
                }


                // read data.carTeamName == null
                dataCarTeamNameIsNull = dataCarTeamName == null;
            // The 0x4 and 0x8 bits only record in this local copy which branch of the team-name
            // choice was taken. They are never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCarTeamNameIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read data.carTeamName == null ? @string/string_nil : data.carTeamName
                dataCarTeamNameString_nil = (dataCarTeamNameIsNull) ? tvMotorcade.getResources().getString(R.string.string_nil) : dataCarTeamName;
        }
        // The test is the same as the one above, so the views are written only in passes where the
        // values were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarInsuranceEndDate, dataInsuranceEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarInsuranceStartDate, dataInsuranceStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarModel, dataTruckTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnergyType, dataEnergyTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrossVehicle, dataTotalMass);
            // tvMotorcade is the only view that receives a substitute for a missing value. The
            // other 13 views are handed null when their property is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMotorcade, dataCarTeamNameString_nil);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutlineDimension, dataGabarite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateIdentificationNumber, dataIdentificationCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateNumber, dataPlateNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateOwner, dataOwner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransportCertificateNumber, dataRoadTransportNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleLength, dataLengthName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleMobile, dataMobilePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, dataLoadWeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.carTeamName == null ? @string/string_nil : data.carTeamName (not null)
        flag 3 (0x8L): data.carTeamName == null ? @string/string_nil : data.carTeamName (null)
    flag mapping end*/
}
