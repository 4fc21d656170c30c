/*
 * Declares typed references for the named views of the zenronia_major_fragment layout, all
 * assigned once in the constructor from views the subclass has already resolved. Every static
 * inflate and bind method funnels into ViewDataBinding with R.layout.zenronia_major_fragment and
 * casts the result to this type. The overloads without a component argument take
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that accept one.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentContainerView;

import ru.gardetra.sbis.design.logo.SbisLogoView;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.zenronia.impl.R;

/**
 * Data binding for the zenronia_major_fragment layout. This class is abstract; the subclass
 * constructor fills every field, and which subclass is created is decided inside ViewDataBinding.
 * The included button layouts are exposed as their own binding objects, not as plain views.
 */
public abstract class ZenroniaMajorFragmentBinding extends ViewDataBinding {

    @NonNull
    public final SbisTextView zenroNiaPermissionPopupBtn;

    /**
     * Wraps a ViewStub; the views of the reconnection layout exist only after the stub is
     * inflated, and until then the proxy's binding is null.
     */
    @NonNull
    public final ViewStubProxy zenroNiaReconnectionViewStub;

    @NonNull
    public final SbisLogoView zenroniaAppLogo;

    @NonNull
    public final Barrier zenroniaAuthBarrier;

    @NonNull
    public final FragmentContainerView zenroniaConnectionProcessContainer1;

    @NonNull
    public final FragmentContainerView zenroniaConnectionProcessContainer2;

    @NonNull
    public final FragmentContainerView zenroniaConnectionProcessContainer3;

    @NonNull
    public final ConstraintLayout zenroniaMajorContainer;

    /**
     * The devices, history and knowledge areas are included layouts held as their own binding
     * objects; ZenroniaMajorFragmentBindingImpl builds each one only when that area's root view
     * was found, and passes null otherwise.
     */
    @NonNull
    public final ZenroniaMajorButtonDevicesBinding zenroniaMajorDevicesContainer;

    /**
     * ZenroniaMajorFragmentBindingImpl always passes null for this guideline and for
     * zenroniaMajorGuidlineCenter, so callers must check before use.
     */
    @Nullable
    public final Guideline zenroniaMajorGuidelineHeader;

    /**
     * Read from a mapped view slot, so it is null when the inflated tree has no view with the
     * bottom toolbar guideline id.
     */
    @Nullable
    public final Guideline zenroniaMajorGuidlineBottomToolbar;

    @Nullable
    public final Guideline zenroniaMajorGuidlineCenter;

    @NonNull
    public final Guideline zenroniaMajorGuidlineEnd;

    @NonNull
    public final Guideline zenroniaMajorGuidlineStart;

    @NonNull
    public final ZenroniaMajorButtonHistoryBinding zenroniaMajorHistoryContainer;

    @NonNull
    public final ZenroniaMajorButtonKnowledgeBinding zenroniaMajorKnowledgeContainer;

    @NonNull
    public final FragmentContainerView zenroniaMajorOperatorConnectionContainer;

    /**
     * Built by ZenroniaMajorButtonOperatorsBinding.bind on the included root, which requires that
     * root to be a CardView holding the collage and title views and throws otherwise.
     */
    @NonNull
    public final ZenroniaMajorButtonOperatorsBinding zenroniaMajorOperatorsContainer;

    /**
     * Built by ZenroniaMajorButtonSettingsBinding.bind, which throws if the included root is not a
     * CardView or lacks the settings FrameLayout.
     */
    @NonNull
    public final ZenroniaMajorButtonSettingsBinding zenroniaMajorSettingsContainer;

    @NonNull
    public final Space zenroniaMajorSupportEmptyButton;

    @NonNull
    public final SbisTextView zenroniaPermissionPopupTitle;

    @NonNull
    public final SbisTextView zenroniaPermissionsState;

    @NonNull
    public final LinearLayout zenroniaPopupContainer;

    @NonNull
    public final ImageView zenroniaPopupTriangle;

    @NonNull
    public final SbisTextView zenroniaServerState;

    /**
     * Nullable like the guidelines above: it comes from a mapped view slot and is null when the
     * layout holds no zenronia_sessions_flow_1 view.
     */
    @Nullable
    public final Flow zenroniaSessionsFlow1;

    @NonNull
    public final SbisTextView zenroniaUnauthorizedUser;

    @NonNull
    public final PersonView zenroniaUserPhoto;

    /**
     * Receives every view already resolved; _localFieldCount tells ViewDataBinding how many
     * observable fields to track, and ZenroniaMajorFragmentBindingImpl passes 0 because it
     * observes none.
     */
    public ZenroniaMajorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            SbisTextView zenroNiaPermissionPopupBtn,
                                            ViewStubProxy zenroNiaReconnectionViewStub,
                                            SbisLogoView zenroniaAppLogo,
                                            Barrier zenroniaAuthBarrier,
                                            FragmentContainerView zenroniaConnectionProcessContainer1,
                                            FragmentContainerView zenroniaConnectionProcessContainer2,
                                            FragmentContainerView zenroniaConnectionProcessContainer3,
                                            ConstraintLayout zenroniaMajorContainer,
                                            ZenroniaMajorButtonDevicesBinding zenroniaMajorDevicesContainer,
                                            Guideline zenroniaMajorGuidelineHeader,
                                            Guideline zenroniaMajorGuidlineBottomToolbar,
                                            Guideline zenroniaMajorGuidlineCenter,
                                            Guideline zenroniaMajorGuidlineEnd,
                                            Guideline zenroniaMajorGuidlineStart,
                                            ZenroniaMajorButtonHistoryBinding zenroniaMajorHistoryContainer,
                                            ZenroniaMajorButtonKnowledgeBinding zenroniaMajorKnowledgeContainer,
                                            FragmentContainerView zenroniaMajorOperatorConnectionContainer,
                                            ZenroniaMajorButtonOperatorsBinding zenroniaMajorOperatorsContainer,
                                            ZenroniaMajorButtonSettingsBinding zenroniaMajorSettingsContainer,
                                            Space zenroniaMajorSupportEmptyButton,
                                            SbisTextView zenroniaPermissionPopupTitle,
                                            SbisTextView zenroniaPermissionsState,
                                            LinearLayout zenroniaPopupContainer,
                                            ImageView zenroniaPopupTriangle,
                                            SbisTextView zenroniaServerState,
                                            Flow zenroniaSessionsFlow1,
                                            SbisTextView zenroniaUnauthorizedUser,
                                            PersonView zenroniaUserPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zenroNiaPermissionPopupBtn = zenroNiaPermissionPopupBtn;
        this.zenroNiaReconnectionViewStub = zenroNiaReconnectionViewStub;
        this.zenroniaAppLogo = zenroniaAppLogo;
        this.zenroniaAuthBarrier = zenroniaAuthBarrier;
        this.zenroniaConnectionProcessContainer1 = zenroniaConnectionProcessContainer1;
        this.zenroniaConnectionProcessContainer2 = zenroniaConnectionProcessContainer2;
        this.zenroniaConnectionProcessContainer3 = zenroniaConnectionProcessContainer3;
        this.zenroniaMajorContainer = zenroniaMajorContainer;
        this.zenroniaMajorDevicesContainer = zenroniaMajorDevicesContainer;
        this.zenroniaMajorGuidelineHeader = zenroniaMajorGuidelineHeader;
        this.zenroniaMajorGuidlineBottomToolbar = zenroniaMajorGuidlineBottomToolbar;
        this.zenroniaMajorGuidlineCenter = zenroniaMajorGuidlineCenter;
        this.zenroniaMajorGuidlineEnd = zenroniaMajorGuidlineEnd;
        this.zenroniaMajorGuidlineStart = zenroniaMajorGuidlineStart;
        this.zenroniaMajorHistoryContainer = zenroniaMajorHistoryContainer;
        this.zenroniaMajorKnowledgeContainer = zenroniaMajorKnowledgeContainer;
        this.zenroniaMajorOperatorConnectionContainer = zenroniaMajorOperatorConnectionContainer;
        this.zenroniaMajorOperatorsContainer = zenroniaMajorOperatorsContainer;
        this.zenroniaMajorSettingsContainer = zenroniaMajorSettingsContainer;
        this.zenroniaMajorSupportEmptyButton = zenroniaMajorSupportEmptyButton;
        this.zenroniaPermissionPopupTitle = zenroniaPermissionPopupTitle;
        this.zenroniaPermissionsState = zenroniaPermissionsState;
        this.zenroniaPopupContainer = zenroniaPopupContainer;
        this.zenroniaPopupTriangle = zenroniaPopupTriangle;
        this.zenroniaServerState = zenroniaServerState;
        this.zenroniaSessionsFlow1 = zenroniaSessionsFlow1;
        this.zenroniaUnauthorizedUser = zenroniaUnauthorizedUser;
        this.zenroniaUserPhoto = zenroniaUserPhoto;
    }

    @NonNull
    public static ZenroniaMajorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the component registered through DataBindingUtil.setDefaultComponent, if any,
        // so this overload behaves like the deprecated one given that component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZenroniaMajorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Entry point for inflating against a parent; it adds the default component and defers to
        // the four-argument overload below.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ZenroniaMajorFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object _bindingComponent) {
        // Inflates with no parent and no attaching; the cast relies on inflateInternal returning
        // the binding registered for R.layout.zenronia_major_fragment.
        return (ZenroniaMajorFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.zenronia_major_fragment, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ZenroniaMajorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToParent, @Nullable Object _bindingComponent) {
        // Parent and attach flag go to inflateInternal unchanged, so with attachToParent true the
        // new tree is added to root.
        return (ZenroniaMajorFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.zenronia_major_fragment, root, attachToParent, _bindingComponent);
    }

    /**
     * Binds a view that was already inflated from zenronia_major_fragment, using the default
     * component.
     */
    public static ZenroniaMajorFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZenroniaMajorFragmentBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Asks the data binding mapper for the binding registered for
        // R.layout.zenronia_major_fragment over this view, so the view must have been inflated
        // from that layout.
        return (ZenroniaMajorFragmentBinding) ViewDataBinding.bind(_bindingComponent, view,
                R.layout.zenronia_major_fragment);
    }
}
