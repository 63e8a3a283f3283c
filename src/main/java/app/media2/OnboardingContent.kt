/*
 * Supplies fixed values used across onboarding and the rest of the app through one function object
 * whose integer kind picks the result. invoke dispatches on kind either to helper methods for
 * flags, static lists, counts and source descriptors, or builds a service object, a main-thread
 * Handler, Unit or null itself. The companion holds one shared instance for each kind from 0 to
 * 29, plus a second kind-18 instance, and callers invoke these to read the value. invoke keeps no
 * cache, so every call evaluates its branch again.
 */
package app.media2

import android.os.Build
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.support.v4.media.c_2

import com.google.android.gms.internal.ads.r81

import app.db.DbQueryUtils
import app.descriptors.DefaultSource
import app.descriptors.FirstSource
import app.descriptors.SecondSource
import app.descriptors.ThirdSource
import app.download.DownloadQueue
import app.download.DownloadStore
import app.download.FirstRunKeys
import app.download.MediaFileManager
import app.main.HomeWidgets
import app.main.pages
import app.state.LazyHolder
import app.util.ListUtils
import app.values.IndexValues

import java.util.Locale

import video.downloader.xdownloader.pro.R

/**
 * Implementing () -> Any? lets an instance stand wherever a no-argument lambda is expected, with
 * kind fixed at construction.
 */
class OnboardingContent(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Reads the primary locale's language (from LocaleList on API 24 and up) and keeps it only
        // if it is one of the four supported codes, so "pt" stays "pt" while "fr" becomes "en".
        0 -> (if (Build.VERSION.SDK_INT >= 24) c_2.r(LocaleList.getDefault()) else Locale.getDefault()).language.let { lang ->
            if (lang !in DbQueryUtils.toList(arrayOf("en", "pt", "id", "zh"))) "en" else lang
        }
        // Only kind 1 yields a true state; 19 reaches defaultFlag's else branch and gets false
        // like the rest.
        1, 2, 3, 13, 15, 17, 19 -> defaultFlag()
        4, 16 -> Unit
        // Kind 18 has no branch of its own in getItems and lands in its else, the playback speed
        // list.
        5, 6, 7, 8, 12, 14, 18 -> getItems()
        9 -> IndexValues.create(-1)
        // Both counts read live state at call time, so the result can change between invokes.
        10, 11 -> itemCount()
        // Kinds 20 to 24 construct a new object on every invoke, so a caller that needs one shared
        // instance must keep the result itself.
        20 -> DownloadStore()
        21 -> FirstRunKeys()
        22 -> MediaFileManager()
        23 -> DownloadQueue()
        24 -> Handler(Looper.getMainLooper())
        25 -> null
        else -> getSource()
    }

    /**
     * The 2, 3, 13, 15, 17 branch and else both give false, so any kind other than 1 ends up
     * false.
     */
    fun defaultFlag() = LazyHolder.stateOf(
        when (kind) {
            1 -> true
            2, 3, 13, 15, 17 -> false
            else -> false
        }
    )

    /**
     * Reached for every kind not matched in invoke, including negatives and values past 29; only
     * 26, 27 and 28 pick a specific descriptor, all others get DefaultSource.
     */
    fun getSource() = when (kind) {
        26 -> FirstSource.descriptor
        27 -> SecondSource.descriptor
        28 -> ThirdSource.descriptor
        else -> DefaultSource.descriptor
    }

    /**
     * The lists hold resource ids rather than text, so callers resolve strings and drawables
     * themselves.
     */
    fun getItems(): List<*> = when (kind) {
        5 -> r81.R(
            arrayOf(
                R.string.detect_issue,
                R.string.download_issue,
                R.string.excessive_ads,
                R.string.frequent_crashes
            )
        )
        // Each triple holds a raw numeric id, a title string id and a tip string id, indexed from
        // 0.
        6 -> r81.R(
            arrayOf(
                Triple(2131231376, R.string.rate_title0, R.string.rate_title_tip0),
                Triple(2131231375, R.string.rate_title1, R.string.rate_title_tip1),
                Triple(2131231378, R.string.rate_title1, R.string.rate_title_tip1),
                Triple(2131231377, R.string.rate_title3, R.string.rate_title_tip3),
                Triple(2131231374, R.string.rate_title4, R.string.rate_title_tip4),
                Triple(2131231373, R.string.rate_title5, R.string.rate_title_tip5),
            )
        )
        // Engine names are literal text here rather than string resources, so they are not
        // translated.
        7 -> ListUtils.of(
            arrayOf(
                Pair(R.drawable.engine_google, "Google"),
                Pair(R.drawable.engine_duckgo, "DuckDuckGo"),
                Pair(R.drawable.engine_yandex, "Yandex"),
            )
        )
        8 -> ListUtils.of(
            arrayOf(
                Pair(R.drawable.more_rename, R.string.rename),
                Pair(R.drawable.more_info, R.string.information),
                Pair(R.drawable.more_share, R.string.share),
                Pair(R.drawable.more_delete_sheet, R.string.delete),
            )
        )
        12 -> ListUtils.of(
            arrayOf(
                R.string.guide_title0,
                R.string.guide_title1,
                R.string.guide_title2,
                R.string.guide_title3
            )
        )
        // Each platform pairs its icon with a list of tip steps, each step a string id and a raw
        // numeric id; TikTok has three steps where the others have four.
        14 -> ListUtils.of(
            arrayOf(
                Pair(
                    R.drawable.home_facebook,
                    r81.R(
                        arrayOf(
                            Pair(R.string.tip_facebook0, 2131231392),
                            Pair(R.string.tip_facebook1, 2131231393),
                            Pair(R.string.tip_title0, 2131231394),
                            Pair(R.string.tip_title1, 2131231395),
                        )
                    )
                ),
                Pair(
                    R.drawable.home_twitter,
                    r81.R(
                        arrayOf(
                            Pair(R.string.tip_twitter0, 2131231403),
                            Pair(R.string.tip_twitter1, 2131231404),
                            Pair(R.string.tip_title0, 2131231405),
                            Pair(R.string.tip_title1, 2131231406),
                        )
                    )
                ),
                Pair(
                    R.drawable.home_instagram,
                    r81.R(
                        arrayOf(
                            Pair(R.string.tip_ins0, 2131231396),
                            Pair(R.string.tip_ins1, 2131231397),
                            Pair(R.string.tip_title0, 2131231398),
                            Pair(R.string.tip_title1, 2131231399),
                        )
                    )
                ),
                Pair(
                    R.drawable.home_tiktok,
                    r81.R(
                        arrayOf(
                            Pair(R.string.tip_tiktok0, 2131231400),
                            Pair(R.string.tip_tiktok1, 2131231401),
                            Pair(R.string.tip_title1, 2131231402),
                        )
                    )
                ),
            )
        )
        else -> r81.R(arrayOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f))
    }

    fun itemCount(): Int = when (kind) {
        // The cast throws if tipsList.value is null or not a List.
        10 -> (HomeWidgets.tipsList.value as List<*>).size
        // Any kind other than 10 reports the size of pages, but invoke only routes 10 and 11 here.
        11 -> pages.size
        else -> pages.size
    }

    /**
     * Each field name mirrors the branch invoke takes for that kind.
     */
    companion object {
        val language = OnboardingContent(0)
        val trueState = OnboardingContent(1)
        val falseState2 = OnboardingContent(2)
        val falseState3 = OnboardingContent(3)
        val noOp4 = OnboardingContent(4)
        val feedbackIssues = OnboardingContent(5)
        val rateItems = OnboardingContent(6)
        val searchEngines = OnboardingContent(7)
        val moreActions = OnboardingContent(8)
        val defaultIndex = OnboardingContent(9)
        val tipsCount = OnboardingContent(10)
        val pageCount = OnboardingContent(11)
        val guideTitles = OnboardingContent(12)
        val falseState13 = OnboardingContent(13)
        val platformTips = OnboardingContent(14)
        val falseState15 = OnboardingContent(15)
        val noOp16 = OnboardingContent(16)
        val falseState17 = OnboardingContent(17)
        val playbackSpeeds = OnboardingContent(18)
        val falseState19 = OnboardingContent(19)
        val downloadStore = OnboardingContent(20)
        val firstRunKeys = OnboardingContent(21)
        val mediaFileManager = OnboardingContent(22)
        val downloadQueue = OnboardingContent(23)
        val mainHandler = OnboardingContent(24)
        val nullValue = OnboardingContent(25)
        val firstDescriptor = OnboardingContent(26)
        val secondDescriptor = OnboardingContent(27)
        val thirdDescriptor = OnboardingContent(28)
        val defaultDescriptor = OnboardingContent(29)
        /** The playback speed list (kind 18), as PlayerSettingsOverlay's lazy reads it. */
        @JvmField val DEFAULT = OnboardingContent(18)
    }
}
