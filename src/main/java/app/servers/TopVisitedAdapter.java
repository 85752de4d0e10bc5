/*
 * Shows top-visited sites as rows with a title and an icon. The icon comes from stored bytes if
 * present, else from an icon URL, else the view is cleared. A long press asks for confirmation and
 * then passes the row position to RemoveTopVisitedListener, while a tap loads the site's URL in
 * BrowserActivity. Both handlers do nothing unless listener is set, and they cast it to
 * BrowserActivity.TopVisitedHandler. A tap reads the URL from the activity's topVisitedList, not
 * from items, so the two lists must stay in the same order.
 */
package app.servers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbebex.japanvpnpro.R;
import com.zenbebex.japanvpnpro.activity.BrowserActivity;
import com.zenbebex.japanvpnpro.activity.NoOpDialogListener;
import com.zenbebex.japanvpnpro.activity.RemoveTopVisitedListener;
import com.zenbebex.japanvpnpro.model.TopVisitedModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public final class TopVisitedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until the first onCreateViewHolder call, which always comes before any bind that uses
     * it for Glide.
     */
    public Context context;
    /**
     * Raw list whose entries must be TopVisitedModel, as onBindViewHolder casts them.
     */
    public final ArrayList items = new ArrayList<>();
    public TopVisitedListener listener;

    public interface TopVisitedListener { }

    public final class TopVisitedViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final ImageView iconView;
        public TopVisitedViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.title_topvisited);
            iconView = view.findViewById(R.id.icon_topvisited);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TopVisitedViewHolder viewHolder = (TopVisitedViewHolder) holder;
        final TopVisitedModel topVisitedModel = (TopVisitedModel) items.get(position);
        viewHolder.titleView.setText(topVisitedModel.getTitle());
        if(topVisitedModel.getByteArrayForIcon()!=null){
            byte[] bytes = topVisitedModel.getByteArrayForIcon();
            // BitmapFactory returns null if the bytes are not a decodable image.
            Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // Disk caching is turned off so the in-memory bitmap is not written to Glide's disk
            // cache.
            Glide.with(context).load(bmp).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(viewHolder.iconView);
        }
        else if (topVisitedModel.getIconurl()!=null)
        {
            Glide.with(context).load(topVisitedModel.getIconurl()).into(viewHolder.iconView);
        }
        else
        {
            // A recycled row would keep the previous entry's icon.
            Glide.with(context).clear(viewHolder.iconView);
        }
        viewHolder.itemView.setOnLongClickListener(
                new View.OnLongClickListener() {
                    @Override
                    public final boolean onLongClick(View view) {
                        // The position is read when the event happens, not at bind time, so a row
                        // moved by later inserts or removals acts on its current index;
                        // NO_POSITION marks a row being removed or waiting for layout.
                        int adapterPosition = holder.getAdapterPosition();
                        if (adapterPosition != RecyclerView.NO_POSITION && listener != null) {
                            BrowserActivity.TopVisitedHandler handler = (BrowserActivity.TopVisitedHandler) listener;
                            Log.d("TAG", "Browser activity onLongClicked: " + adapterPosition);
                            // Ask before removing the entry
                            AlertDialog.Builder builder = new AlertDialog.Builder(handler.activity);
                            builder.setTitle("Delete ?");
                            builder.setMessage("Are you sure");
                            // The position captured at the long press is the one removed if Yes is
                            // pressed.
                            RemoveTopVisitedListener removeListener = new RemoveTopVisitedListener(handler, adapterPosition);
                            builder.setPositiveButton("Yes", removeListener);
                            NoOpDialogListener noOpListener = new NoOpDialogListener();
                            builder.setNegativeButton("No", noOpListener);
                            builder.create().show();
                            // Returning true consumes the long press, so the row's click handler
                            // does not also fire.
                            return true;
                        }
                        // Returning false leaves the press unhandled and lets normal click
                        // handling go on.
                        return false;
                    }
                }
        );
        viewHolder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        int adapterPosition = holder.getAdapterPosition();
                        if (adapterPosition != RecyclerView.NO_POSITION && listener != null) {
                            BrowserActivity activity = ((BrowserActivity.TopVisitedHandler) listener).activity;
                            // The URL is taken from the activity's list at the adapter position,
                            // which assumes it matches this adapter's items.
                            activity.loadUrl(((TopVisitedModel) activity.topVisitedList.get(adapterPosition)).getUrl());
                        }
                    }
                }
        );
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TopVisitedViewHolder viewHolder = new TopVisitedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_visited, parent, false));
        // Saved after inflation for Glide calls in onBindViewHolder; every holder comes from this
        // method, so it is set before any bind.
        context = parent.getContext();
        return viewHolder;
    }
}
