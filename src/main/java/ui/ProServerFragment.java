package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbebex.japanvpnpro.R;
import com.zenbebex.japanvpnpro.model.VpnServer;

import app.servers.ServerAdapter;
import io.paperdb.Paper;

import java.util.ArrayList;

/**
 * Premium-server tab: lists Paper's "premiumvpn", locked until pro is unlocked.
 */
public class ProServerFragment extends Fragment implements ServerAdapter.ServerListener {
    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_servers, container, false);
        showServers();
        return recyclerView;
    }

    /** Fills the list with a new adapter, so that rows made while locked are not reused once pro is unlocked. */
    public void showServers() {
        ServerAdapter adapter = new ServerAdapter(requireActivity());
        adapter.servers.addAll(Paper.book().read("premiumvpn", new ArrayList<VpnServer>()));
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
    }
}
