/*
 * Shows STServer rows in a RecyclerView through ListAdapter, which compares each submitted list
 * with DIFF to decide which rows to insert, move, remove or rebind. Each row shows the server's
 * name, sponsor and formatted distance. A click on a row passes the server bound to that row to
 * the listener.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drameno.internetspeedtest.R
import com.drameno.internetspeedtest.models.STServer

/**
 * The speed test's server sheet: one row per test server; a tap hands the server to the listener.
 */
class ServerAdapter(private val listener: ServerSelectionListener) :
    ListAdapter<STServer, ServerAdapter.ServerViewHolder>(DIFF) {

    interface ServerSelectionListener {
        fun onServerSelected(server: STServer)
    }

    class ServerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.txt_name)
        val sponsor: TextView = view.findViewById(R.id.txt_sponcer)
        val distance: TextView = view.findViewById(R.id.txt_distance)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ServerViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_server_speed_test, parent, false)
    )

    override fun onBindViewHolder(holder: ServerViewHolder, position: Int) {
        val server = getItem(position)
        holder.name.text = server.name
        holder.sponsor.text = server.sponsor
        // The numeric distance fills the format argument of R.string.distance, so the wording and
        // units come from that string resource.
        holder.distance.text = holder.itemView.context.getString(R.string.distance, server.distance)
        // The lambda captures this bind's server, so a recycled row gets a new listener for its
        // new item.
        holder.itemView.setOnClickListener { listener.onServerSelected(server) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<STServer>() {
            // Rows are matched by url. A changed field under the same url rebinds that row in
            // place instead of inserting a new one.
            override fun areItemsTheSame(oldItem: STServer, newItem: STServer) = oldItem.url == newItem.url
            override fun areContentsTheSame(oldItem: STServer, newItem: STServer) = oldItem == newItem
        }
    }
}
