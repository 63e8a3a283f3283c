package app.media

import androidx.lifecycle.viewModelScope
import androidx.media3.transformer.Composition
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import com.arialyy.aria.core.inf.IEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The Transformer listener of an audio extraction (AudioExtractJob), over the DownloadRecord that
 * names the recovery view model, the download entry and the output file: a finished export is
 * saved like any finished download (ImportFileSuspend: DownloadRecovery.restore with the output's path); a failed
 * one marks the entry failed.
 */
class AudioExtractListener(private val record: DownloadRecord) : Transformer.Listener {
    override fun onCompleted(composition: Composition, exportResult: ExportResult) {
        val recovery = record.source
        recovery.viewModelScope.launch(Dispatchers.IO) {
            ImportFileSuspend(recovery, record.loader, record.file).invoke()
        }
    }

    override fun onError(composition: Composition, exportResult: ExportResult, exportException: ExportException) {
        record.source.updateTaskState(IEntity.STATE_FAIL, record.loader.item.id)
    }
}
