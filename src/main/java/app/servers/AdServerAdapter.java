/*
 * Feeds a RecyclerView with a mix of VPN server rows and banner ad rows taken from one list, where
 * each null entry becomes an ad row. Server rows show the country name, a flag image fetched by
 * Glide and a signal icon. Tapping a server row hands this adapter and the row position to
 * ServerPickClickListener, which reads the servers list and the listener field. The listener field
 * must hold a ServerSelectionFragment before any tap, because that click handler casts it.
 */
package app.servers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbebex.japanvpnpro.R;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.zenbebex.japanvpnpro.model.VpnServer;

import java.util.ArrayList;
import java.util.Random;

public final class AdServerAdapter extends RecyclerView.Adapter {
    public ArrayList<VpnServer> servers;
    public final Context context;
    public AdServerListener listener;

    public interface AdServerListener {
    }


    /**
     * View type of server rows; ad rows use 0.
     */
    public final int serverViewType = 1;

    /**
     * The adapter keeps the caller's list itself, not a copy, so later edits to that list show up
     * once the caller notifies the adapter.
     */
    public AdServerAdapter(Context context, ArrayList<VpnServer> servers) {
        this.servers = new ArrayList<>();
        this.context = context;
        this.servers = servers;
    }

    // Null entries are ad slots (view type 0)
    @Override
    public final int getItemViewType(int position) {
        return servers.get(position) == null ? 0 : serverViewType;
    }

    @Override
    public final int getItemCount() {
        return servers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns AdServerViewHolder for both view
        // types; ad rows are left untouched here because their banner was loaded when the holder
        // was created.
        AdServerViewHolder adServerViewHolder = (AdServerViewHolder) holder;
        if (getItemViewType(position) == serverViewType) {
            adServerViewHolder.countryNameView.setText((servers.get(position)).countryName);
            // The signal icon is picked at random
            if (new Random().nextInt(100) % 2 == 0) {
                // Even draws such as 42 pick ic_signal and odd ones such as 7 pick signal_alt, so
                // each icon has 50 of 100 chances and a row's icon may change each time it is
                // rebound.
                Glide.with(context).load(R.drawable.ic_signal).into(adServerViewHolder.signalView);
            } else {
                Glide.with(context).load(R.drawable.signal_alt).into(adServerViewHolder.signalView);
            }
            // The flag URL is the fixed images path followed by the server's flagFileName.
            Glide.with(context).load("https://www.vpngate.net/images/flags/" + servers.get(position).flagFileName).into(adServerViewHolder.flagView);
            // The position is fixed at bind time and later used to index the servers list.
            adServerViewHolder.itemView.setOnClickListener(new ServerPickClickListener( this, position));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdServerViewHolder adServerViewHolder;
        if (viewType == 0) {
            // Each new ad holder builds and loads its own banner once; a recycled ad holder keeps
            // the banner it already has.
            AdView adView = new AdView(context);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId("");
            // The height turns the banner's dp height into pixels, for example 50 dp at density
            // 2.0 gives 100 px, and the width fills the parent.
            adView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, Math.round(AdSize.BANNER.getHeight() * context.getResources().getDisplayMetrics().density)));
            AdRequest.Builder builder = new AdRequest.Builder();
            adView.loadAd(builder.build());
            // The flag, signal and country name fields come out null for this holder; binding
            // never reads them for view type 0.
            adServerViewHolder = new AdServerViewHolder(adView);
        } else {
            adServerViewHolder = new AdServerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_server, parent, false));
        }
        return adServerViewHolder;
    }

    /**
     * One holder type serves both row kinds; its fields are found only in the item_server layout.
     */
    public final class AdServerViewHolder extends RecyclerView.ViewHolder
    {
        public final ImageView flagView;

        public final ImageView signalView;

        public final TextView countryNameView;

        public AdServerViewHolder(View view) {
            super(view);
            flagView = view.findViewById(R.id.flag);
            countryNameView = view.findViewById(R.id.countryName);
            signalView = view.findViewById(R.id.img_signal);
        }
    }
}
