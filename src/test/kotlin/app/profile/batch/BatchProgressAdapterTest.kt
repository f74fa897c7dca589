/*
 * Checks that replaceItems leaves the adapter's item count unaffected by later changes to the
 * passed list.
 */
package app.profile.batch

import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import org.junit.Assert.assertEquals
import org.junit.Test

class BatchProgressAdapterTest {

    @Test
    fun replaceItemsKeepsItsOwnCopy() {
        val batches = arrayListOf(BatchProgressModel(1, "Maths", "yes"), BatchProgressModel(2, "Physics", "no"))
        val adapter = BatchProgressAdapter(true)
        adapter.replaceItems(batches)
        // Count must stay 2 after this clear.
        batches.clear()
        assertEquals(2, adapter.itemCount)
    }
}
