package flows

import app.datastore.PreferenceFlowMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that maps each value of [upstream] by the conversion [kind] picks (see PreferenceFlowMapper):
 * SearchViewModel's views of the settings, config, search history and downloaded files.
 */
class MappedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(PreferenceFlowMapper(collector, kind))
    }
}
