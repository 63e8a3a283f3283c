package app.channel

/** The app's Room database base class under the name its code uses. */
typealias TaskTracker = androidx.room.RoomDatabase
