/*
 * Declares the typed handle to the invite-money screen's views: the buttons, the four
 * RadiusImageView avatars, the included toolbar binding and the text views are public final
 * fields, and mViewModel holds the InviteMoneyViewModel the screen is bound to.
 * FragmentInviteMoneyBindingImpl looks the views up in the inflated layout and passes them to the
 * constructor. It also implements setViewModel, so setting a model schedules a rebind of the
 * avatars and texts.
 */
package com.valmerio.kljyds.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mivono.widget.radius.RadiusImageView;
import com.sunfusheng.marqueeview.MarqueeView;
import com.valmerio.kljyds.business.invite.InviteMoneyViewModel;
import com.valmerio.kljyds.widget.textview.UiTextView;

public abstract class FragmentInviteMoneyBinding extends ViewDataBinding {

    @NonNull
    public final Button closeButton;

    @NonNull
    public final Button shareButton;

    @NonNull
    public final Button inviteButton;

    @NonNull
    public final RadiusImageView avatarImageOne;

    @NonNull
    public final RadiusImageView avatarImageTwo;

    @NonNull
    public final RadiusImageView avatarImageThree;

    @NonNull
    public final RadiusImageView avatarImage;

    @NonNull
    public final Button withdrawButton;

    @NonNull
    public final Button ruleButton;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView rewardText;

    @NonNull
    public final TextView inviteCountText;

    @NonNull
    public final TextView earningsText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final UiTextView ruleText;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView codeText;

    @Bindable
    public InviteMoneyViewModel mViewModel;

    /**
     * Receives the views found in the layout, in the order the subclass reads them from its
     * bindings array; the fields are set once here and never change afterwards. _localFieldCount
     * is the number of observable sources the subclass may watch, which is seven LiveData in the
     * Impl.
     */
    public FragmentInviteMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, View bottom, Button closeButton, Button shareButton, Button inviteButton, RadiusImageView avatarImageOne, RadiusImageView avatarImageTwo, RadiusImageView avatarImageThree, RadiusImageView avatarImage, ImageView codeCopyImage, Button withdrawButton, ImageView ruleImage, Button ruleButton, View remainingLine, View invitedCountLine, Space space19, ToolbarBinding toolbarLayout, TextView titleText, TextView rewardText, UiTextView remainingText, TextView inviteCountText, TextView rewardDescText, TextView inviteTipsText, TextView earningsText2, MarqueeView noticeView, TextView earningsText, TextView descriptionText, UiTextView ruleText, TextView nicknameText, TextView codeText, ImageView ruleImage2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.shareButton = shareButton;
        this.inviteButton = inviteButton;
        this.avatarImageOne = avatarImageOne;
        this.avatarImageTwo = avatarImageTwo;
        this.avatarImageThree = avatarImageThree;
        this.avatarImage = avatarImage;
        this.withdrawButton = withdrawButton;
        this.ruleButton = ruleButton;
        this.toolbarLayout = toolbarLayout;
        this.titleText = titleText;
        this.rewardText = rewardText;
        this.inviteCountText = inviteCountText;
        this.earningsText = earningsText;
        this.descriptionText = descriptionText;
        this.ruleText = ruleText;
        this.nicknameText = nicknameText;
        this.codeText = codeText;
    }

    /**
     * Implemented by FragmentInviteMoneyBindingImpl, which stores the model, marks every
     * view-model-derived view dirty and requests a rebind. Null is accepted, and the bound views
     * then receive null values on the next pass.
     */
    public abstract void setViewModel(@Nullable InviteMoneyViewModel viewModel);

    @Nullable
    public InviteMoneyViewModel getViewModel() {
        return mViewModel;
    }
}
