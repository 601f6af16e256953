/*
 * Shows an emoji panel for one kind of emotion and can attach it to an EditText. newInstance
 * stores the kind in the arguments, and onCreateView inflates the pager layout. onActivityCreated
 * reads the kind back, finds the ViewPager and indicator layout, and builds an EmojiPanel from
 * EmojiManager's faces for that kind. bindEditText attaches the panel to the EditText at once if
 * the panel exists, or defers the attachment until onActivityCreated runs it.
 */
package com.galmeto.emoji;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.emoji.EmojiManager;
import app.emoji.EmojiPanel;
import com.honey.live.R;

public class EmotionPickerFragment extends Fragment {

    public String emotionKind;
    public ViewPager viewPager;
    public LinearLayout faceImageLayout;

    public EmojiPanel presenter;
    // Run once the panel exists, if an EditText was bound before onActivityCreated
    public Runnable pendingAction;



    /**
     * The kind goes into the arguments bundle so it survives the fragment being re-created by the
     * system.
     */
    static public EmotionPickerFragment newInstance(String kind) {
        EmotionPickerFragment emotionPickerFragment = new EmotionPickerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("emotion_kind", kind);
        emotionPickerFragment.setArguments(bundle);
        return emotionPickerFragment;
    }

    /**
     * Before the panel exists, the binding is stored as a Runnable. Each call replaces the
     * previous one, so only the last EditText bound before creation is used.
     */
    public void bindEditText(final EditText editText) {
        if (presenter != null) {
            presenter.setEditText(editText);
            presenter.refresh();
        } else {
            pendingAction = new Runnable() {
                @Override
                public void run() {
                    if (presenter != null) {
                        presenter.setEditText(editText);
                        presenter.refresh();
                    }
                }
            };
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments() is null unless the fragment was built through newInstance (or given
        // arguments some other way).
        emotionKind = getArguments().getString("emotion_kind");


        // getView() is non-null here because onCreateView has already returned the inflated
        // layout.
        viewPager = (ViewPager) getView().findViewById(R.id.viewPage);
        faceImageLayout = (LinearLayout) getView().findViewById(R.id.layout_face_image);

        // The panel is built only once per fragment instance.
        if (presenter == null) {
            presenter = new EmojiPanel(getContext(), EmojiManager.getInstance().getFaces(emotionKind), viewPager, faceImageLayout);
        }

        // This runs the binding deferred by bindEditText now that presenter is set.
        if (pendingAction != null) {
            pendingAction.run();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.base_emotion_viewpager, container, false);
    }


}
