package b7

/** sqlite's query that binds its arguments to a program (DispatchLambda kind 1, the cursor factory). */
typealias QueryListener = androidx.sqlite.db.SupportSQLiteQuery
