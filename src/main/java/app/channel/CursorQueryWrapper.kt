package app.channel

import android.database.sqlite.SQLiteProgram
import androidx.sqlite.db.SupportSQLiteProgram

/**
 * The framework SQLiteProgram behind a cursor, as a SupportSQLiteProgram a Room query binds its
 * arguments to (what sqlite-framework's own, internal, FrameworkSQLiteProgram does).
 */
class CursorQueryWrapper(private val program: SQLiteProgram) : SupportSQLiteProgram {
    override fun bindNull(index: Int) = program.bindNull(index)

    override fun bindLong(index: Int, value: Long) = program.bindLong(index, value)

    override fun bindDouble(index: Int, value: Double) = program.bindDouble(index, value)

    override fun bindString(index: Int, value: String) = program.bindString(index, value)

    override fun bindBlob(index: Int, value: ByteArray) = program.bindBlob(index, value)

    override fun clearBindings() = program.clearBindings()

    override fun close() = program.close()
}
