/*
 * Circular avatar that loads a user's picture from an AvatarBean and, when tapped, opens a
 * user-info dialog for that user. The dialog opens only after setData has stored a bean; before
 * that or after clearData a tap does nothing. The dialog is shown on the activity at the top of
 * ActivityStack, which must be a FragmentActivity.
 */
package com.quararen.living.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.FragmentActivity;

import com.quararen.living.R;
import com.quararen.living.dialog.UserInfoDialogFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import app.imageload.ImageLoader;
import app.imageload.model.ImageRequest;
import app.keyboard.ActivityStack;
import app.common.live.room.AvatarBean;

public class AvatarView extends RelativeLayout {

    /**
     * Kept from construction so setData can build image requests with it.
     */
    public Context context;
    public CircleImageView avatarImage;
    public AvatarBean avatarBean;

    public AvatarView(Context context) {
        super(context);
        init(context);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        // Inflated with this view as parent, so civAvatar becomes a child and findViewById can
        // reach it.
        LayoutInflater.from(context).inflate(R.layout.avatar_view, this);
        avatarImage = findViewById(R.id.civAvatar);
        avatarImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's host is the top activity of ActivityStack, not this view's own
                // context.
                Activity activity = ActivityStack.getInstance().getTopActivity();
                if (avatarBean != null && activity != null && activity instanceof FragmentActivity) {
                    UserInfoDialogFragment userInfoDialog = UserInfoDialogFragment.Companion.newInstance(avatarBean.getUserId());
                    userInfoDialog.show(((FragmentActivity) activity).getSupportFragmentManager(),"AvatarView");
                }
            }
        });
    }

    public void clearData(){
        // Only the bean is dropped; the shown image stays, but taps stop opening the dialog.
        avatarBean = null;
    }

    public AvatarBean getAvatarBean() {
        return avatarBean;
    }

    public void setData(AvatarBean avatarBean) {
        // avatarBean must be non-null because its URL is read at once.
        this.avatarBean = avatarBean;
        ImageRequest.Builder imgBuilder = ImageLoader.requestBuilder(context);
        imgBuilder.setUrl(avatarBean.getAvatarUrl());
        imgBuilder.setThumbnail(0.1f);
        // The error and placeholder drawables are local resources set alongside the remote URL.
        imgBuilder.setErrorResId(R.drawable.default_circle_small);
        imgBuilder.setPlaceholderResId(R.drawable.pk_pink_avatar_icon);
        imgBuilder.intoView(avatarImage);
    }

    public void setImageResource(@DrawableRes int resId) {
        // The bean is left untouched, so a previously set user stays tappable under the new image.
        avatarImage.setImageResource(resId);
    }
}
