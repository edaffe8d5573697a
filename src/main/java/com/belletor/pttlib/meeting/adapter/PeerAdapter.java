/*
 * Lists the other meeting members in a RecyclerView, one ViewPeerBinding tile per Peer.
 * replacePeers swaps in the whole list and redraws every tile. Each view holder owns its own
 * PeerProps view model, built from the activity's application and the room store, and binding a
 * position points that model at the peer.
 */
package com.belletor.pttlib.meeting.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belletor.pttlib.databinding.ViewPeerBinding;
import com.belletor.pttlib.meeting.vm.PeerProps;
import com.belletor.pttlib.meetinglib.RoomClient;
import com.belletor.pttlib.meetinglib.lv.RoomStore;
import com.belletor.pttlib.meetinglib.model.Peer;

import java.util.ArrayList;
import java.util.List;

/** The others in the meeting, one tile each. */
public class PeerAdapter extends RecyclerView.Adapter<PeerAdapter.PeerViewHolder> {

    private final RoomStore mStore;
    private final Activity mActivity;
    /**
     * Starts empty so that getItemCount works before the first replacePeers; the list passed in is
     * stored as the same reference.
     */
    private List<Peer> mPeers = new ArrayList<>();

    public PeerAdapter(RoomStore store, Activity activity, RoomClient roomClient) {
        mStore = store;
        mActivity = activity;
    }

    public void replacePeers(List<Peer> peers) {
        mPeers = peers;
        // There is no diffing: every visible tile is rebound.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PeerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewPeerBinding binding = ViewPeerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PeerViewHolder(binding, new PeerProps(mActivity.getApplication(), mStore));
    }

    @Override
    public void onBindViewHolder(@NonNull PeerViewHolder holder, int position) {
        holder.props.setPeer(mPeers.get(position));
        // executePendingBindings applies the new values at once instead of on the next frame, so a
        // recycled tile does not briefly show its previous peer.
        holder.binding.setPeerProps(holder.props);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mPeers.size();
    }

    static class PeerViewHolder extends RecyclerView.ViewHolder {
        final ViewPeerBinding binding;
        final PeerProps props;

        PeerViewHolder(ViewPeerBinding binding, PeerProps props) {
            super(binding.getRoot());
            this.binding = binding;
            this.props = props;
        }
    }
}
