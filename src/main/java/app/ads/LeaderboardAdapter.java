/*
 * Feeds a RecyclerView with the strings of R.array.leaderboard, which the constructor reads once.
 * k builds a padded TextView row inside an EntryHolder, i writes the entry at the given position
 * into that row, and c reports the array length.
 */
package app.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.daily.makewin.R;

/**
 * The Withdraw screen's scrolling leaderboard row: one text item per entry of R.array.leaderboard.
 */
public class LeaderboardAdapter extends RecyclerView.f_2<LeaderboardAdapter.EntryHolder> {

    public final String[] entries;

    public LeaderboardAdapter(Context context) {
        entries = context.getResources().getStringArray(R.array.leaderboard);
    }

    @Override
    public EntryHolder k(ViewGroup parent, int viewType) {
        TextView entryText = new TextView(parent.getContext());
        // Eight density-independent pixels as whole pixels, truncated by the cast: at density 2.0
        // this gives 16, so rows get 16 px above and below and 32 px at each side.
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        entryText.setPadding(2 * padding, padding, 2 * padding, padding);
        return new EntryHolder(entryText);
    }

    @Override
    public void i(EntryHolder holder, int position) {
        holder.entryText.setText(entries[position]);
    }

    @Override
    public int c() {
        return entries.length;
    }

    public static class EntryHolder extends RecyclerView.c0 {
        public final TextView entryText;

        public EntryHolder(TextView entryText) {
            super(entryText);
            this.entryText = entryText;
        }
    }
}
