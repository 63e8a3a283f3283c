/*
 * Wraps the player_controls layout in typed references to its views. inflate builds the tree from
 * R.layout.player_controls and passes it to bind, which looks up ten views by id under the root
 * and hands them, together with the root, to the private constructor. The root is used both as
 * rootView and as parentView, so it must be a ConstraintLayout. A lookup that returns null ends
 * bind with a NullPointerException naming that id, so a built binding holds no null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import video.downloader.xdownloader.pro.R;

/** View binding of res/layout/player_controls.xml (the player's controller, root parent_view), as view binding generates it. */
public final class PlayerControlsBinding {
    /**
     * Returned by getRoot; parentView holds the same object.
     */
    private final ConstraintLayout rootView;
    public final ImageView ivBack;
    public final ConstraintLayout parentView;
    public final LinearLayout snackView;
    public final ImageView snackClose;
    public final ImageView snackPlay;
    public final ImageView videoFullscreen;
    public final ImageView videoList;
    public final ImageView videoLock;
    public final ImageView videoQuiet;
    public final ImageView videoResizeMode;
    public final ImageView videoSpeed;

    private PlayerControlsBinding(ConstraintLayout rootView, ImageView ivBack, ConstraintLayout parentView,
            LinearLayout snackView, ImageView snackClose, ImageView snackPlay, ImageView videoFullscreen,
            ImageView videoList, ImageView videoLock, ImageView videoQuiet, ImageView videoResizeMode,
            ImageView videoSpeed) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.parentView = parentView;
        this.snackView = snackView;
        this.snackClose = snackClose;
        this.snackPlay = snackPlay;
        this.videoFullscreen = videoFullscreen;
        this.videoList = videoList;
        this.videoLock = videoLock;
        this.videoQuiet = videoQuiet;
        this.videoResizeMode = videoResizeMode;
        this.videoSpeed = videoSpeed;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no container layout params.
     */
    public static PlayerControlsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root to parent only when asked, which keeps
     * bind's argument the layout root in both cases; asking to attach with a null parent throws at
     * addView.
     */
    public static PlayerControlsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.player_controls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PlayerControlsBinding bind(View rootView) {
        // Tracks the id being looked up, so after a break it still names the view that was
        // missing.
        int id;
        // Breaking out of this labeled block skips the return and reaches the error below.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) break missingId;
            // The root is cast instead of looked up; a root that is not a ConstraintLayout throws
            // ClassCastException.
            ConstraintLayout parentView = (ConstraintLayout) rootView;
            id = R.id.snack_view;
            // The snack views come before the other controls in the lookup order, so an absent
            // snack_view is reported even if later ids are missing too.
            LinearLayout snackView = rootView.findViewById(id);
            if (snackView == null) break missingId;
            id = R.id.snack_close;
            ImageView snackClose = rootView.findViewById(id);
            if (snackClose == null) break missingId;
            id = R.id.snack_play;
            ImageView snackPlay = rootView.findViewById(id);
            if (snackPlay == null) break missingId;
            id = R.id.video_fullscreen;
            ImageView videoFullscreen = rootView.findViewById(id);
            if (videoFullscreen == null) break missingId;
            id = R.id.video_list;
            ImageView videoList = rootView.findViewById(id);
            if (videoList == null) break missingId;
            id = R.id.video_lock;
            ImageView videoLock = rootView.findViewById(id);
            if (videoLock == null) break missingId;
            id = R.id.video_quiet;
            ImageView videoQuiet = rootView.findViewById(id);
            if (videoQuiet == null) break missingId;
            id = R.id.video_resize_mode;
            ImageView videoResizeMode = rootView.findViewById(id);
            if (videoResizeMode == null) break missingId;
            id = R.id.video_speed;
            ImageView videoSpeed = rootView.findViewById(id);
            if (videoSpeed == null) break missingId;
            return new PlayerControlsBinding((ConstraintLayout) rootView, ivBack, parentView, snackView, snackClose,
                    snackPlay, videoFullscreen, videoList, videoLock, videoQuiet, videoResizeMode, videoSpeed);
        }
        // The message carries the resource's full name, for example one ending in id/video_speed
        // when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
