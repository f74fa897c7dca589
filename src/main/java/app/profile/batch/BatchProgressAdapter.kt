/*
 * Shows batch names in a RecyclerView where each row is a single TextView, and reports row taps to
 * an optional Listener. The adapter keeps its own list. Both replaceItems and setListener redraw
 * every row, so each holder gets the current item and listener again. The showActions flag is
 * passed to every holder and picks which listener callback a tap fires.
 */
package app.profile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.mark.ijnlg.R

class BatchProgressAdapter(@JvmField val showActions: Boolean) : RecyclerView.Adapter<BatchViewHolder>() {


    @JvmField
    var listener: Listener? = null
    @JvmField
    var items = ArrayList<BatchProgressModel>(0)


    override fun getItemCount() = items.size

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list don't
     * change the rows until the next call.
     */
    fun replaceItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchViewHolder, position: Int) {
        // Holders get the listener at bind time; setListener binds the rows again.
        holder.bind(items[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false)
        return BatchViewHolder(view, showActions)
    }


    fun setListener(listener: Listener) {
        this.listener = listener
        notifyDataSetChanged()
    }

    interface Listener {
        fun onItemAction(position: Int, action: String, batchId: Int, active: String)

        fun onAction(isEnabled: Boolean, title: String)


    }


}

class BatchViewHolder(view: View, private val showActions: Boolean) : RecyclerView.ViewHolder(view) {

    fun bind(item: BatchProgressModel, listener: BatchProgressAdapter.Listener?) {
        (itemView as TextView).text = item.name
        // The click handler uses the item and listener from this bind, and each new bind replaces
        // it. A null listener makes taps do nothing.
        itemView.setOnClickListener {
            if (showActions) {
                // The position is read when the row is tapped, not when it was bound. It can be
                // RecyclerView.NO_POSITION (-1) while the row is being removed.
                listener?.onItemAction(bindingAdapterPosition, "open", item.batchId, item.active)
            } else {
                // Without actions, a tap sends isEnabled = false and the batch name instead of an
                // item action.
                listener?.onAction(false, item.name)
            }
        }
    }
}
