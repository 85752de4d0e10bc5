/*
 * Lists pro VPN servers, each row showing a country name, a flag fetched by Glide and, when the
 * static flag vx.c is set, a signal icon. The servers list starts empty and is filled by the
 * caller. The same flag picks the row layout when a holder is created. Tapping a row passes this
 * adapter and the position to ServerLockClickListener, which reads the servers list and the
 * listener field, so listener must be set before any tap.
 */
package app.servers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbebex.japanvpnpro.R;
import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.vx;

import com.zenbebex.japanvpnpro.model.VpnServer;

import java.util.ArrayList;

public final class ServerAdapter extends RecyclerView.Adapter {
    public final Context context;
    public ServerListener listener;

    public interface ServerListener {
    }

    public final ArrayList<VpnServer> servers;

    public final class ServerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView flagView;

        public final ImageView signalView;

        public TextView countryNameView;

        public ServerViewHolder(View view) {
            super(view);
            this.flagView = view.findViewById(R.id.flag);
            this.countryNameView = view.findViewById(R.id.countryName);
            this.signalView = view.findViewById(R.id.img_signal);
        }
    }


    /**
     * The activity serves as the context for inflating rows and for Glide.
     */
    public ServerAdapter(FragmentActivity activity) {
        this.context = activity;
        this.servers = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return servers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServerViewHolder serverViewHolder = (ServerViewHolder) holder;
        // With vx.c unset the signal view keeps whatever the inflated layout gives it.
        if (vx.c) {
            Glide.with(context).load(R.drawable.ic_signal).into(serverViewHolder.signalView);
        }
        serverViewHolder.countryNameView.setText((servers.get(position)).countryName);
        Glide.with(context).load("https://www.vpngate.net/images/flags/" + servers.get(position).flagFileName).into(serverViewHolder.flagView);
        // The position is fixed at bind time and indexes the servers list when the tap happens.
        serverViewHolder.itemView.setOnClickListener(new ServerLockClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No view type is reported, so holders created before vx.c changes keep their old layout
        // until RecyclerView creates new ones.
        int layoutid = vx.c ? R.layout.item_server : R.layout.item_servers_premium;
        View view = LayoutInflater.from(context).inflate(layoutid, parent, false);
        return new ServerViewHolder(view);
    }
}
