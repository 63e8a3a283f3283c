/** The app's own classes under the other names used in app.search. */
package app.search

/**
 * FormatSheetCollector's rewarded-ad callback: the same merged lambda as EpisodeFetchCoroutine's
 * NotifyIfNonEmptyLambda (done flag, loaded list, delivery, kind), here kind 1.
 */
typealias SheetCallback = NotifyIfNonEmptyLambda
