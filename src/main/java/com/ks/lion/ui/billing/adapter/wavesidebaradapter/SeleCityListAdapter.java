/*
 * Shows a city picker list in which each SeleCity's type chooses the row: 1 is a single city, 2 is
 * a block of hot cities, and any other value is a letter header. getDefItemViewType and
 * onCreateDefViewHolder map that type to a holder class, and convert fills each holder according
 * to its class. Taps on city names and hot-city buttons go to the optional listener from
 * setOnItemClickListener. Click handlers are attached only while rows are bound, so a listener set
 * later does not reach rows already bound. getLetterPosition finds a header's data index for
 * jumping to a letter.
 */
package com.ks.lion.ui.billing.adapter.wavesidebaradapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ks.lion.R;
import com.ks.lion.ui.billing.data.HotCity;
import com.ks.lion.ui.billing.data.SeleCity;

import java.util.List;

public class SeleCityListAdapter extends BaseTurboAdapter<SeleCity, BaseViewHolder> {

    /**
     * Refers to the nested interface declared below, not the package-level abstract class with the
     * same name.
     */
    private OnItemClickListener mOnItemClickListener;

    public SeleCityListAdapter(Context context, List<SeleCity> list) {
        super(context, list);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The item's type field is the view type, so the values tested in onCreateDefViewHolder
        // must match those set on each SeleCity.
        return getItem(position).type;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new CityHolder(inflateItemView(R.layout.item_city_sele, parent));
        } else if (viewType == 2) {
            return new HotCityHolder(inflateItemView(R.layout.item_hotcity, parent));
        }
        // Any type other than 1 or 2, including the 0 that getLetterPosition looks for, gets a
        // letter header.
        return new PinnedHolder(inflateItemView(R.layout.item_pinned_header, parent));
    }

    @Override
    protected void convert(BaseViewHolder viewHolder,SeleCity item) {
        if (viewHolder instanceof CityHolder) {
            CityHolder holder=(CityHolder)viewHolder;
            holder.city_name.setText(item.cityName);
            if (mOnItemClickListener!=null) {
                holder.city_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position is read when the tap happens and has getHeaderViewsCount
                        // subtracted, so the listener receives an index into the data list rather
                        // than into the adapter.
                        mOnItemClickListener.onItemClick(holder,viewHolder.getLayoutPosition()- getHeaderViewsCount(),item);
                    }
                });
            }
        }else if (viewHolder instanceof PinnedHolder) {
            PinnedHolder holder=(PinnedHolder)viewHolder;
            // Header rows need a non-empty pys, since the first character becomes the header text.
            String city_tip = item.pys.substring(0, 1);
            holder.city_tip.setText(city_tip);
            // A "#" header hides both its label and its container. Any other letter sets them
            // visible again, so a recycled holder does not keep an earlier hidden state.
            if (city_tip.equals("#")) {
                holder.citytipll.setVisibility(View.GONE);
                holder.city_tip.setVisibility(View.GONE);
            }else {
                holder.citytipll.setVisibility(View.VISIBLE);
                holder.city_tip.setVisibility(View.VISIBLE);
            }
        }else if (viewHolder instanceof HotCityHolder) {
            List<HotCity> hotlist = item.getHotCityDatas();
            HotCityHolder holder=(HotCityHolder)viewHolder;
            // Removes rows added in an earlier bind, so a recycled holder does not stack duplicate
            // hot-city rows.
            holder.hotcityll.removeAllViews();
            // hot cities are laid out three per row
            for(int i = 0; i < hotlist.size()/3; i++) {
                addHotCityLayout(holder, hotlist, i);
            }
            // A remainder adds one partial row. For example, 7 cities give rows 0 and 1 from the
            // loop, then row 2 holding only the seventh city at index 6.
            if (hotlist.size()%3>0){
                addHotCityLayout(holder, hotlist, hotlist.size() / 3);
            }
        }

    }

    private void addHotCityLayout(HotCityHolder holder, List<HotCity> hotlist,int row){
        // Each call inflates one fresh row of three slots, which is appended to the holder's
        // container at the end.
        View childview = LayoutInflater.from(mContext).inflate(R.layout.item_hotcity_entity, null);
        LinearLayout hotcityll=childview.findViewById(R.id.hotcityll);
        // The inflated layout must have at least three TextView children. Slot index is row*3+i,
        // so row 2, i 0 gives 6. Slots past the list end are INVISIBLE rather than GONE, so a
        // short row keeps three-column spacing.
        for(int i = 0; i < 3; i++) {
            final TextView hotcitytv = (TextView) hotcityll.getChildAt(i);
            int cityIndex=row*3+i;
            if(cityIndex< hotlist.size()) {
                Log.d("MusicListAdapter", "数字:" + cityIndex);
                HotCity city = hotlist.get(cityIndex);
                hotcitytv.setText(city.getCityName());
                // The tag carries a SeleCity built from the hot city's name and code, and the
                // click handler passes it to onHotItemClick.
                hotcitytv.setTag(new SeleCity(city.getCityName(), city.getCityCode()));
                hotcitytv.setVisibility(View.VISIBLE);
                hotcitytv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The toast shows on every tap, even when no listener is set.
                        Toast.makeText(mContext, "" + hotcitytv.getText(), Toast.LENGTH_SHORT).show();
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onHotItemClick((SeleCity)hotcitytv.getTag());
                        }
                    }
                });
            }else {
                hotcitytv.setVisibility(View.INVISIBLE);
            }
        }
        holder.hotcityll.addView(childview);
    }


    /**
     * Scans the data in order and returns the index of the first type-0 header whose pys equals
     * txt exactly, so the match is case-sensitive. Returns -1 when there is no match. Like the
     * positions given to onItemClick, the result has no header offset.
     */
    public int getLetterPosition(String txt) {
        for (int index=0;index < getData().size(); index++) {
            if (getData().get(index).type==0&&getData().get(index).pys.equals(txt)) {
                return index;
            }
        }
        return -1;
    }

    public interface OnItemClickListener {
        /**
         * Receives the city holder, its data position and the bound item.
         */
        void onItemClick(CityHolder holder, int position,SeleCity seleCity);
        /**
         * Receives the SeleCity stored as the tapped hot-city button's tag.
         */
        void onHotItemClick(SeleCity seleCity);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
    public class CityHolder extends BaseViewHolder {
        TextView city_name;
        /**
         * Each holder resolves its views once, here, through the cached findViewById.
         */
        public CityHolder(View v) {
            super(v);
            city_name = findViewById(R.id.city_name);
        }

    }

    class PinnedHolder extends BaseViewHolder {
        TextView city_tip;
        LinearLayout citytipll;
        public PinnedHolder(View v) {
            super(v);
            city_tip = findViewById(R.id.city_tip);
            citytipll= findViewById(R.id.citytipll);
        }

    }

    class HotCityHolder extends BaseViewHolder {
        TextView hotcitytv;
        LinearLayout hotcityll;
        public HotCityHolder(View v) {
            super(v);
            hotcitytv= findViewById(R.id.hotcitytv);
            hotcityll= findViewById(R.id.hotcityll);
        }

    }
}
