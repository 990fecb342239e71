/*
 * Exposes twenty-five views of its layout as public final fields: one FrameLayout, seven
 * LinearLayouts, four ProgressView instances, twelve TextViews and one plain View. A concrete
 * subclass assigns them once through the protected constructor. There is no inflate method here
 * and no bound variable, so callers reach the views through these fields and fill them from their
 * own code.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import unnamed.ProgressView;

public abstract class FragmentMineBinding extends ViewDataBinding {
    public final FrameLayout flAd;
    public final LinearLayout llAbout;
    public final LinearLayout llContactService;
    public final LinearLayout llFeedback;
    public final LinearLayout llPersonalInfo;
    public final LinearLayout llPrivacy;
    public final LinearLayout llSdk;
    public final LinearLayout llServiceAgreement;
    /**
     * Declared as ProgressView, so the subclass casts for slots 9 to 12 must yield that type or
     * construction fails with a ClassCastException.
     */
    public final ProgressView pbBattery;
    public final ProgressView pbCache;
    public final ProgressView pbExternalStorage;
    public final ProgressView pbStorage;
    public final TextView tvAppName;
    public final TextView tvBatteryLabel;
    public final TextView tvBatteryPercent;
    public final TextView tvBusinessId;
    public final TextView tvCacheLabel;
    public final TextView tvCachePercent;
    public final TextView tvDeviceName;
    public final TextView tvExternalStorageLabel;
    public final TextView tvExternalStoragePercent;
    public final TextView tvIcp;
    public final TextView tvStorageLabel;
    public final TextView tvStoragePercent;
    /**
     * vStatusBar is typed only as View, so callers get no widget-specific methods on it without a
     * cast.
     */
    public final View vStatusBar;

    /**
     * Twenty-five view parameters follow localFieldCount. Their order must match the subclass
     * casts of slots 1 to 25; for example, pbBattery comes from slot 9 and vStatusBar from slot
     * 25.
     */
    protected FragmentMineBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout flAd, LinearLayout llAbout, LinearLayout llContactService, LinearLayout llFeedback, LinearLayout llPersonalInfo, LinearLayout llPrivacy, LinearLayout llSdk, LinearLayout llServiceAgreement, ProgressView pbBattery, ProgressView pbCache, ProgressView pbExternalStorage, ProgressView pbStorage, TextView tvAppName, TextView tvBatteryLabel, TextView tvBatteryPercent, TextView tvBusinessId, TextView tvCacheLabel, TextView tvCachePercent, TextView tvDeviceName, TextView tvExternalStorageLabel, TextView tvExternalStoragePercent, TextView tvIcp, TextView tvStorageLabel, TextView tvStoragePercent, View vStatusBar) {
        super(bindingComponent, root, localFieldCount);
        this.flAd = flAd;
        this.llAbout = llAbout;
        this.llContactService = llContactService;
        this.llFeedback = llFeedback;
        this.llPersonalInfo = llPersonalInfo;
        this.llPrivacy = llPrivacy;
        this.llSdk = llSdk;
        this.llServiceAgreement = llServiceAgreement;
        this.pbBattery = pbBattery;
        this.pbCache = pbCache;
        this.pbExternalStorage = pbExternalStorage;
        this.pbStorage = pbStorage;
        this.tvAppName = tvAppName;
        this.tvBatteryLabel = tvBatteryLabel;
        this.tvBatteryPercent = tvBatteryPercent;
        this.tvBusinessId = tvBusinessId;
        this.tvCacheLabel = tvCacheLabel;
        this.tvCachePercent = tvCachePercent;
        this.tvDeviceName = tvDeviceName;
        this.tvExternalStorageLabel = tvExternalStorageLabel;
        this.tvExternalStoragePercent = tvExternalStoragePercent;
        this.tvIcp = tvIcp;
        this.tvStorageLabel = tvStorageLabel;
        this.tvStoragePercent = tvStoragePercent;
        this.vStatusBar = vStatusBar;
    }
}
