/*
 * Connects InviteMoneyViewModel to the invite-money views. It finds the views in the inflated
 * layout and observes seven LiveData<String> properties of the model; on each rebind it loads
 * three small avatars and the main avatar and sets three text views. Its state is mDirtyFlags, a
 * bit set in which 0x1 to 0x40 each mark one changed LiveData, 0x80 marks a new view model and
 * 0x100 marks a full invalidation. setViewModel, the LiveData callbacks through onFieldChange and
 * invalidateAll only set bits and request a rebind; executeBindings later takes and clears the
 * bits and updates just the views whose mask matches.
 */
package com.valmerio.kljyds.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivono.base.adapter.CommonBindingAdapter;
import com.valmerio.kljyds.R;

import imageloader.ImageLoader;

public class FragmentInviteMoneyBindingImpl extends FragmentInviteMoneyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array, and slots 8 to 31 are filled from it. Slots
     * 0 to 7, holding the root and the seven views that receive bound values, are not listed here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * The RelativeLayout in slot 0, kept so its lookup tag can be cleared; it receives no bound
     * values.
     */
    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces this
     * with 0x100.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.top_bg, 9);
        sViewsWithIds.put(R.id.earnings_text, 10);
        sViewsWithIds.put(R.id.pop_module, 11);
        sViewsWithIds.put(R.id.invited_count_line, 12);
        sViewsWithIds.put(R.id.back_image, 13);
        sViewsWithIds.put(R.id.rule_image, 14);
        sViewsWithIds.put(R.id.invite_count_text, 15);
        sViewsWithIds.put(R.id.tll_right, 16);
        sViewsWithIds.put(R.id.iv_withdraw_tips, 17);
        sViewsWithIds.put(R.id.reward_text, 18);
        sViewsWithIds.put(R.id.code_text, 19);
        sViewsWithIds.put(R.id.action_button, 20);
        sViewsWithIds.put(R.id.invite_tips_text, 21);
        sViewsWithIds.put(R.id.space_middle, 22);
        sViewsWithIds.put(R.id.btn_close, 23);
        sViewsWithIds.put(R.id.earnings_text2, 24);
        sViewsWithIds.put(R.id.btn_weixin, 25);
        sViewsWithIds.put(R.id.notice_view, 26);
        sViewsWithIds.put(R.id.btn_wx_friend_circle, 27);
        sViewsWithIds.put(R.id.invite_entry, 28);
        sViewsWithIds.put(com.kwad.sdk.R.id.bottom, 29);
        sViewsWithIds.put(R.id.tv_invite, 30);
        sViewsWithIds.put(R.id.rule_text, 31);
    }

    public FragmentInviteMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 32 slots: the highest index used, 31, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the view type the base constructor expects and passes 7 as the local
     * field count, one for each LiveData id 0 to 6 handled in onFieldChange. Slot 8 is the root of
     * the toolbar include; it is wrapped with ToolbarBinding.bind when present and passed as null
     * otherwise.
     */
    public FragmentInviteMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
                , (android.widget.ImageView) bindings[13]
                , (android.view.View) bindings[29]
                , (android.widget.Button) bindings[23]
                , (android.widget.Button) bindings[25]
                , (android.widget.Button) bindings[27]
                , (com.mivono.widget.radius.RadiusImageView) bindings[5]
                , (com.mivono.widget.radius.RadiusImageView) bindings[6]
                , (com.mivono.widget.radius.RadiusImageView) bindings[7]
                , (com.mivono.widget.radius.RadiusImageView) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.Button) bindings[28]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.Button) bindings[20]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[12]
                , (android.widget.Space) bindings[22]
                , bindings[8] != null ? ToolbarBinding.bind((android.view.View) bindings[8]) : null
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[4]
                , (com.valmerio.kljyds.widget.textview.UiTextView) bindings[15]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[26]
                , (com.sunfusheng.marqueeview.MarqueeView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[31]
                , (com.valmerio.kljyds.widget.textview.UiTextView) bindings[16]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[30]
                , (android.widget.ImageView) bindings[17]
                );
        // Clears the lookup tags on exactly the views executeBindings writes to. It then records
        // this binding on the root and schedules the first full bind through invalidateAll.
        this.avatarImageOne.setTag(null);
        this.avatarImageTwo.setTag(null);
        this.avatarImageThree.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rewardText.setTag(null);
        this.inviteCountText.setTag(null);
        this.earningsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No other path sets 0x100, and every mask in executeBindings includes it. The
                // next pass therefore re-reads all seven LiveData and refreshes every bound view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work to do, including the bit set by
            // setViewModel alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted, matching the notifyPropertyChanged(1) call in
        // setViewModel, and any other id returns false and changes nothing. An object of the wrong
        // type for id 1 fails with ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.valmerio.kljyds.business.invite.InviteMoneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valmerio.kljyds.business.invite.InviteMoneyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every per-property mask. A new model, or null, therefore makes the
            // next pass fetch all seven LiveData again and move each registration to the new
            // instances.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of the viewModel property before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings, so these
        // cases must follow that numbering: 0 avatar two, 1 avatar, 2 invited count, 3 avatar
        // three, 4 avatar one, 5 income, 6 invite reward. A true result makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onAvatarTwoUrlChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onAvatarUrlChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onInvitedCountChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onAvatarThreeUrlChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onAvatarOneUrlChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onIncomeChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onInviteRewardChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0. Any other fieldId returns false, so no bit is set
     * and no rebind is requested; the six handlers below follow the same rule with their own bit.
     */
    public final boolean onAvatarTwoUrlChanged(androidx.lifecycle.LiveData<java.lang.String> viewModelAvatarTwoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAvatarUrlChanged(androidx.lifecycle.LiveData<java.lang.String> viewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInvitedCountChanged(androidx.lifecycle.LiveData<java.lang.String> viewModelInvitedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAvatarThreeUrlChanged(androidx.lifecycle.LiveData<java.lang.String> viewModelAvatarThreeUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAvatarOneUrlChanged(androidx.lifecycle.LiveData<java.lang.String> viewModelAvatarOneUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIncomeChanged(androidx.lifecycle.LiveData<java.lang.String> viewModelIncome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInviteRewardChanged(androidx.lifecycle.LiveData<java.lang.String> viewModelInviteReward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // updated then sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass uses one model even if setViewModel is called
        // during it.
        com.valmerio.kljyds.business.invite.InviteMoneyViewModel viewModel = mViewModel;
        java.lang.String viewModelAvatarTwo = null;
        java.lang.String viewModelAvatar = null;
        java.lang.String viewModelInvitedCount = null;
        java.lang.String viewModelAvatarThree = null;
        java.lang.String viewModelAvatarOne = null;
        java.lang.String viewModelIncome = null;
        java.lang.String viewModelInviteReward = null;

        // 0x1ff is the union of all nine bits; when none is set, the pass does nothing.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each mask is 0x180 (full invalidation or new model) plus that property's own bit.
            // For example, if only avatarTwoUrl emits, mDirtyFlags is 0x1, so 0x1 & 0x181 is
            // nonzero while the other six masks give 0, and only avatarImageTwo is reloaded.
            if ((dirtyFlags & 0x181L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelAvatarTwoLiveData = null;
                if (viewModel != null) {
                    viewModelAvatarTwoLiveData = viewModel.getAvatarTwoUrl();
                }
                // Registers slot 0 on the current LiveData, moving the observer if the model
                // returned a different instance. With a null model null is passed here, and the
                // value stays null.
                updateLiveDataRegistration(0, viewModelAvatarTwoLiveData);
                if (viewModelAvatarTwoLiveData != null) {
                    viewModelAvatarTwo = viewModelAvatarTwoLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x182L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelAvatarLiveData = null;
                if (viewModel != null) {
                    viewModelAvatarLiveData = viewModel.getAvatarUrl();
                }
                updateLiveDataRegistration(1, viewModelAvatarLiveData);
                if (viewModelAvatarLiveData != null) {
                    viewModelAvatar = viewModelAvatarLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x184L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelInvitedCountLiveData = null;
                if (viewModel != null) {
                    viewModelInvitedCountLiveData = viewModel.getInvitedCount();
                }
                updateLiveDataRegistration(2, viewModelInvitedCountLiveData);
                if (viewModelInvitedCountLiveData != null) {
                    viewModelInvitedCount = viewModelInvitedCountLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x188L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelAvatarThreeLiveData = null;
                if (viewModel != null) {
                    viewModelAvatarThreeLiveData = viewModel.getAvatarThreeUrl();
                }
                updateLiveDataRegistration(3, viewModelAvatarThreeLiveData);
                if (viewModelAvatarThreeLiveData != null) {
                    viewModelAvatarThree = viewModelAvatarThreeLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x190L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelAvatarOneLiveData = null;
                if (viewModel != null) {
                    viewModelAvatarOneLiveData = viewModel.getAvatarOneUrl();
                }
                updateLiveDataRegistration(4, viewModelAvatarOneLiveData);
                if (viewModelAvatarOneLiveData != null) {
                    viewModelAvatarOne = viewModelAvatarOneLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelIncomeLiveData = null;
                if (viewModel != null) {
                    viewModelIncomeLiveData = viewModel.getIncome();
                }
                updateLiveDataRegistration(5, viewModelIncomeLiveData);
                if (viewModelIncomeLiveData != null) {
                    viewModelIncome = viewModelIncomeLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x1c0L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelInviteRewardLiveData = null;
                if (viewModel != null) {
                    viewModelInviteRewardLiveData = viewModel.getInviteReward();
                }
                updateLiveDataRegistration(6, viewModelInviteRewardLiveData);
                if (viewModelInviteRewardLiveData != null) {
                    viewModelInviteReward = viewModelInviteRewardLiveData.getValue();
                }
            }
        }
        // Each view is written only under the same mask used to read its value, so a view is never
        // set from a value that was not fetched in this pass.
        if ((dirtyFlags & 0x190L) != 0) {
            ImageLoader.load(this.avatarImageOne, viewModelAvatarOne);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            ImageLoader.load(this.avatarImageTwo, viewModelAvatarTwo);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ImageLoader.load(this.avatarImageThree, viewModelAvatarThree);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The main avatar goes through CommonBindingAdapter with the default_avatar drawable,
            // looked up from the view's context each time this branch runs, instead of through
            // ImageLoader like the three small avatars.
            CommonBindingAdapter.loadImage(this.avatarImage, viewModelAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.default_avatar));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // setText receives the raw String. It is null when the model or its LiveData is null
            // or the LiveData holds no value yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardText, viewModelInviteReward);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteCountText, viewModelInvitedCount);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earningsText, viewModelIncome);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.avatarTwoUrl
        flag 1 (0x2L): viewModel.avatarUrl
        flag 2 (0x4L): viewModel.invitedCount
        flag 3 (0x8L): viewModel.avatarThreeUrl
        flag 4 (0x10L): viewModel.avatarOneUrl
        flag 5 (0x20L): viewModel.income
        flag 6 (0x40L): viewModel.inviteReward
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
