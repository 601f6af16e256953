/*
 * Row of three AvatarViews showing the top voters for one side of a PK. setAvatars fills the row
 * from a ranked list and mirrors the order when isblueView is true, so the first entry takes the
 * opposite end. It also remembers that first entry as the MVP. A tap on any avatar passes that
 * slot's bean, possibly null, to the registered listener.
 */
package com.quararen.living.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.quararen.living.R;

import java.util.List;

import app.common.live.room.AvatarBean;

/**
 * @Description: PK得票信息view , 包含3个头像
 */

public class PKAvatarView extends LinearLayout implements View.OnClickListener {

    public AvatarView firstAvatar;
    public AvatarView secondAvatar;
    public AvatarView thirdAvatar;
    /**
     * Taken from the last non-empty list; a null or empty list leaves it as it was.
     */
    public AvatarBean mvpAvatar; //mvp的信息
    /**
     * May be null, in which case taps are ignored.
     */
    public AvatarSelectListener callBack;

    public PKAvatarView(Context context) {
        super(context);
        init(context);
    }

    public PKAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PKAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pk_avatar_view, this);
        firstAvatar = findViewById(R.id.avatarView1);
        secondAvatar = findViewById(R.id.avatarView2);
        thirdAvatar = findViewById(R.id.avatarView3);

        // Listeners go on the AvatarView containers; each inner image has its own click handler.
        firstAvatar.setOnClickListener(this);
        secondAvatar.setOnClickListener(this);
        thirdAvatar.setOnClickListener(this);
    }

    public void setAvatars(List<AvatarBean> avatarList, boolean isblueView) {
        // A null list resets every slot to the side's placeholder drawable and drops their beans,
        // so taps then report null.
        if (avatarList == null) {
            if (isblueView) {
                firstAvatar.setImageResource(R.drawable.pk_pink_avatar_icon);
                secondAvatar.setImageResource(R.drawable.pk_pink_avatar_icon);
                thirdAvatar.setImageResource(R.drawable.pk_pink_avatar_icon);
            } else {
                firstAvatar.setImageResource(R.drawable.pk_blue_avatar_icon);
                secondAvatar.setImageResource(R.drawable.pk_blue_avatar_icon);
                thirdAvatar.setImageResource(R.drawable.pk_blue_avatar_icon);
            }
            firstAvatar.clearData();
            secondAvatar.clearData();
            thirdAvatar.clearData();
            return;
        }

        // An empty list returns early and leaves the previous avatars and MVP in place.
        if (avatarList == null || avatarList.isEmpty()) {
            return;
        }
        mvpAvatar = avatarList.get(0); //mvp是第一个

        int size = avatarList.size();
        // For a list [A, B, C]: blue gives first = C, second = B, third = A; otherwise first = A,
        // second = B, third = C.
        if (size >= 1) {
            if (isblueView) {
                thirdAvatar.setData(avatarList.get(0));
            } else {
                firstAvatar.setData(avatarList.get(0));
            }
        }

        // Slots beyond the list size are not reset; a one-item list after a three-item list keeps
        // the old second and third users.
        if (size >= 2) {
            secondAvatar.setData(avatarList.get(1));
        }

        if (size >= 3) {
            if (isblueView) {
                firstAvatar.setData(avatarList.get(2));
            } else {
                thirdAvatar.setData(avatarList.get(2));
            }
        }
    }

    public AvatarBean getMvpAvatar() {
        return mvpAvatar;
    }

    @Override
    public void onClick(View v) {
        // Compared by identity against the three slot views.
        if (v == firstAvatar) {
            if (callBack != null) {
                callBack.onSelected(firstAvatar.getAvatarBean());
            }
        } else if (v == secondAvatar) {
            if (callBack != null) {
                callBack.onSelected(secondAvatar.getAvatarBean());
            }
        } else if (v == thirdAvatar) {
            if (callBack != null) {
                callBack.onSelected(thirdAvatar.getAvatarBean());
            }
        }
    }

    public void setCallBack(AvatarSelectListener callBack) {
        this.callBack = callBack;
    }

    /**
     * Receives the tapped slot's bean, which is null if the slot was cleared or never filled.
     */
    public interface AvatarSelectListener {
        void onSelected(AvatarBean avatarBean);
    }

}
