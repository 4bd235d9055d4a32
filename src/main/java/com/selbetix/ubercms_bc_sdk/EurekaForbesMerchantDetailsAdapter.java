/*
 * The adapter holds no tick state of its own; it reads and writes the shared Globals lists, which
 * must keep the same length and order, because the position indexOf finds in
 * Globals.eurekaDemandFetchResponseData is used directly on checkBoxList and totalAmountList.
 */
package com.selbetix.ubercms_bc_sdk;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selbetix.ubercms_bc_sdk.cmsdata.EurekaDemandFetchResponseData;
import com.selbetix.ubercms_bc_sdk.utils.Globals;

import java.util.List;

/**
 * One page of demands, each with a check box. A row's tick and amount are kept in
 * Globals.checkBoxList and Globals.totalAmountList at the row's place in
 * Globals.eurekaDemandFetchResponseData (found by JOS order and collection id, so a page fetched
 * again keeps its ticks), and Globals.totalAmount is the sum of the ticked rows of all pages.
 */
public class EurekaForbesMerchantDetailsAdapter extends RecyclerView.Adapter<EurekaForbesMerchantDetailsAdapter.ViewHolder> {
    private EurekaForbesMerchantDetailsScreen screen;
    private List<EurekaDemandFetchResponseData> list;
    private TextView total;

    public EurekaForbesMerchantDetailsAdapter(EurekaForbesMerchantDetailsScreen screen, List<EurekaDemandFetchResponseData> list, TextView total) {
        this.screen = screen;
        this.list = list;
        this.total = total;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.eureka_forbes_demand_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final EurekaDemandFetchResponseData data = list.get(position);
        holder.josTv.setText(data.getJosOrder());
        holder.collectionTv.setText(data.getCollectionID());
        holder.amountTv.setText(data.getCollectionAmount());
        // The tick comes from the shared list rather than the view, so a recycled row shows the
        // state of the demand it now binds.
        holder.checkBox.setChecked(Globals.checkBoxList.get(indexOf(data)));
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is looked up again at click time rather than captured at bind time.
                int index = indexOf(data);
                boolean checked = ((CheckBox) v).isChecked();
                Globals.checkBoxList.set(index, checked);
                // The stored amount is getPaidAmount() cut to an int, not the collection amount
                // shown in the row; unticking stores 0.
                Globals.totalAmountList.set(index, checked ? data.getPaidAmount().intValue() : 0);
                // The total is rebuilt from all ticked rows on each click rather than adjusted:
                // ticked rows paid 1200 and 800 give 2000 whichever was clicked last.
                Globals.totalAmount = 0;
                for (int i = 0; i < Globals.checkBoxList.size(); i++) {
                    if (Globals.checkBoxList.get(i)) {
                        Globals.totalAmount += Globals.totalAmountList.get(i);
                    }
                }
                total.setText(Globals.totalAmount + "");
                screen.refresh();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /** The first row of Globals.eurekaDemandFetchResponseData that is this demand. */
    static int indexOf(EurekaDemandFetchResponseData data) {
        // A linear scan; rows sharing a JOS order and collection id map to the first one, and
        // TextUtils.equals treats two nulls as equal.
        for (int i = 0; i < Globals.eurekaDemandFetchResponseData.size(); i++) {
            EurekaDemandFetchResponseData row = Globals.eurekaDemandFetchResponseData.get(i);
            if (TextUtils.equals(row.getJosOrder(), data.getJosOrder()) && TextUtils.equals(row.getCollectionID(), data.getCollectionID())) {
                return i;
            }
        }
        return -1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView josTv, collectionTv, amountTv;
        CheckBox checkBox;

        ViewHolder(View itemView) {
            super(itemView);
            josTv = itemView.findViewById(R.id.tv_jos_order);
            collectionTv = itemView.findViewById(R.id.tv_collection_id);
            amountTv = itemView.findViewById(R.id.tv_collection_amount);
            checkBox = itemView.findViewById(R.id.cb_demand);
        }
    }
}
