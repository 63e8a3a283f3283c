package app.main

import video.downloader.xdownloader.pro.R

/** Titles of the download-guide pages, one per page index. */
val pageTitleResIds: List<Int> = listOf(R.string.guide_title0, R.string.guide_title1, R.string.guide_title2, R.string.guide_title3)
