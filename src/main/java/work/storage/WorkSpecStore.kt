/*
 * Storage contract for work specs, held as PairAttributesData and addressed by string id, name or
 * tag. Besides inserting, updating and deleting specs, it tracks each spec's state, generation,
 * output, stop reason and enqueue and start times, counts unfinished work, and exposes a LiveData
 * stream for observing work by ids.
 */
package work.storage

import androidx.lifecycle.LiveData
import androidx.work.Data
import androidx.work.WorkInfo

interface WorkSpecStore {
    fun setStopReason(id: String, stopReason: Int)

    /**
     * Lookups by name return every spec sharing that name, either as ids or as id-and-state pairs.
     */
    fun getWorkSpecIdAndStatesByName(name: String): List<PairAttributesData.WorkSpecIdAndState>
    fun getAllWorkSpecs(): List<PairAttributesData>
    fun getWorkSpecsNeedingRun(): List<PairAttributesData>
    fun getPendingFrom(startingAt: Long): List<PairAttributesData>
    fun getAllWorkSpecIds(): List<String>

    fun observeWorkInfoByIds(ids: List<String>): LiveData<List<PairAttributesData.WorkInfoPair>>

    /**
     * Generation is kept per id and can be overwritten directly; toWorkSpecId pairs it with the
     * id.
     */
    fun getGeneration(id: String): Int
    fun setGeneration(id: String, overrideGeneration: Int)

    fun updateState(state: WorkInfo.State, id: String): Int
    fun countAll(): Int
    fun countUnfinished(): Int
    fun getUnfinishedCount(id: String): Int
    fun hasUnfinishedWork(): Boolean

    fun resetPending(id: String)
    fun setOutput(id: String, output: Data)

    fun insertWorkSpec(workSpec: PairAttributesData)
    fun getWorkSpecIdsByName(name: String): List<String>
    fun setLastEnqueueTime(id: String, enqueueTime: Long)

    fun getRunningWork(): List<PairAttributesData>

    fun getInputsById(id: String): List<Data>
    fun getEligibleWorkSpecs(maxLimit: Int): List<PairAttributesData>

    fun getScheduledWork(schedulerLimit: Int): List<PairAttributesData>

    fun deleteById(id: String)

    fun getWorkSpecIdsByTag(tag: String): List<String>

    fun getRunAttemptCount(id: String): Int

    fun updateWorkSpec(workSpec: PairAttributesData)

    fun updateStartTime(id: String, startTime: Long): Int

    fun getWorkSpec(id: String): PairAttributesData?

    fun getState(id: String): WorkInfo.State?
}
