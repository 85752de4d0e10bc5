/*
 * Builds the free-server tab. It reads the server list saved under Paper's "freevpn" key and
 * copies it into a new row list, adding a null row after every fourth server. It then hands those
 * rows to an AdServerAdapter whose listener is this fragment.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbebex.japanvpnpro.R;
import com.zenbebex.japanvpnpro.model.VpnServer;

import app.servers.AdServerAdapter;
import io.paperdb.Paper;

import java.util.ArrayList;

/**
 * Free-server tab: lists Paper's "freevpn", with an ad slot (a null entry) after every fourth server.
 */
public class ServerSelectionFragment extends Fragment implements AdServerAdapter.AdServerListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_servers, container, false);
        ArrayList<VpnServer> rows = new ArrayList<>();
        // When the key is absent, Paper returns the empty default list, so the tab shows no rows
        // at all, not even a null one.
        for (VpnServer server : Paper.book().read("freevpn", new ArrayList<VpnServer>())) {
            rows.add(server);
            // The size is checked after each add. With servers s1 to s8: after s4 the size is 4,
            // and 4 % 5 == 4, so a null makes it 5. After s8 the size is 9, so a null makes it 10.
            // Nulls land at indexes 4, 9, 14 and so on, including a trailing one when the count is
            // a multiple of four.
            if (rows.size() % 5 == 4) {
                rows.add(null);
            }
        }
        AdServerAdapter adapter = new AdServerAdapter(requireContext(), rows);
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }
}
