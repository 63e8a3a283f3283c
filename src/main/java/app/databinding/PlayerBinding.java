/*
 * Wraps the player layout in typed references to its views. inflate builds the view tree from
 * R.layout.player and passes it to bind, which looks up each required id under the root, and the
 * private constructor stores the results in final fields. The root itself serves as
 * playerContainer, so it must be a FrameLayout. If any lookup returns null, bind stops at that id
 * and throws a NullPointerException naming it, so a built binding never holds a null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import video.downloader.xdownloader.pro.R;

/**
 * View binding of the player's controller (the PlayerControlView, a FrameLayout, holding player_controls; also
 * res/layout/player.xml), as view binding generates it. The lock, fullscreen, title and resume views are the ones
 * PlayerControlsBinding names video_lock, video_fullscreen, tv_title and snack_view.
 */
public final class PlayerBinding {
    /**
     * Returned by getRoot; playerContainer refers to this same object.
     */
    private final FrameLayout rootView;
    public final View centerView;
    public final ImageView exoAudioTrack;
    public final ImageView exoSubtitle;
    public final ImageView fullscreenIcon;
    public final ImageView ivBack;
    public final ImageView lockIcon;
    public final FrameLayout playerContainer;
    public final View resumeHint;
    public final TextView titleText;
    public final TextView tvTitle;
    public final ImageView videoQuiet;

    private PlayerBinding(FrameLayout rootView, View centerView, ImageView exoAudioTrack, ImageView exoSubtitle,
            ImageView fullscreenIcon, ImageView ivBack, ImageView lockIcon, FrameLayout playerContainer,
            View resumeHint, TextView titleText, TextView tvTitle, ImageView videoQuiet) {
        this.rootView = rootView;
        this.centerView = centerView;
        this.exoAudioTrack = exoAudioTrack;
        this.exoSubtitle = exoSubtitle;
        this.fullscreenIcon = fullscreenIcon;
        this.ivBack = ivBack;
        this.lockIcon = lockIcon;
        this.playerContainer = playerContainer;
        this.resumeHint = resumeHint;
        this.titleText = titleText;
        this.tvTitle = tvTitle;
        this.videoQuiet = videoQuiet;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    public static PlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the view afterwards, so bind always receives the
     * layout's own root while parent still supplies layout params; attachToParent true with a null
     * parent throws at addView.
     */
    public static PlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PlayerBinding bind(View rootView) {
        // Keeps the id most recently tried, so after a break it names the view that was not found.
        int id;
        // A break out of this labeled block skips the return and falls through to the throw below.
        missingId: {
            id = R.id.center_view;
            View centerView = rootView.findViewById(id);
            if (centerView == null) break missingId;
            id = R.id.exo_audio_track;
            ImageView exoAudioTrack = rootView.findViewById(id);
            if (exoAudioTrack == null) break missingId;
            id = R.id.exo_subtitle;
            ImageView exoSubtitle = rootView.findViewById(id);
            if (exoSubtitle == null) break missingId;
            id = R.id.video_fullscreen;
            ImageView fullscreenIcon = rootView.findViewById(id);
            if (fullscreenIcon == null) break missingId;
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) break missingId;
            id = R.id.video_lock;
            ImageView lockIcon = rootView.findViewById(id);
            if (lockIcon == null) break missingId;
            // Taken by casting the root rather than by lookup; a root of another type throws
            // ClassCastException here.
            FrameLayout playerContainer = (FrameLayout) rootView;
            id = R.id.snack_view;
            View resumeHint = rootView.findViewById(id);
            if (resumeHint == null) break missingId;
            id = R.id.tv_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) break missingId;
            // Looked up with the same tv_title id as titleText, so findViewById returns the same
            // TextView for both fields.
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) break missingId;
            id = R.id.video_quiet;
            ImageView videoQuiet = rootView.findViewById(id);
            if (videoQuiet == null) break missingId;
            return new PlayerBinding((FrameLayout) rootView, centerView, exoAudioTrack, exoSubtitle, fullscreenIcon,
                    ivBack, lockIcon, playerContainer, resumeHint, titleText, tvTitle, videoQuiet);
        }
        // getResourceName gives the full package:type/name form, so a missing video_quiet produces
        // a message ending in id/video_quiet.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
