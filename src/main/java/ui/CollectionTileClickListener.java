/*
 * Opens the category page for one tile of the collection page. The tile number given at
 * construction indexes a table of string resources, and the resolved text is passed as the
 * "childtitle" extra.
 */
package ui;

import android.content.Intent;
import android.view.View;

import com.ObtaRen.dev.timetoday.Main_Viewall_Collection;
import com.ObtaRen.dev.timetoday.Main_Viewall_ChildFragment_ca;
import com.ObtaRen.dev.timetoday.R;

/** A tile of the collection page, picked by its number: opens the category page the tile names. */
public class CollectionTileClickListener implements
        View.OnClickListener {
    /** The tiles' words, the exact category titles the category page knows. */
    private static final int[] TITLES = {
            R.string.collection_tile_0, R.string.collection_tile_1, R.string.collection_tile_2,
            R.string.collection_tile_3, R.string.collection_tile_4, R.string.collection_tile_5,
            R.string.collection_tile_6, R.string.collection_tile_7, R.string.collection_tile_8,
            R.string.collection_tile_9, R.string.collection_tile_10, R.string.collection_tile_11,
            R.string.collection_tile_12, R.string.collection_tile_13, R.string.collection_tile_14,
            R.string.collection_tile_15, R.string.collection_tile_16, R.string.collection_tile_17,
            R.string.collection_tile_18
    };
    /**
     * The collection page that starts the category activity and resolves the tile's string.
     */
    public final Main_Viewall_Collection owner;
    /**
     * Index into TITLES, valid from 0 to 18; any other value throws ArrayIndexOutOfBoundsException
     * on the click, not at construction.
     */
    public final int type;

    public CollectionTileClickListener(Main_Viewall_Collection owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // For example, tile 3 looks up collection_tile_3 and sends its text, in the current
        // locale, as childtitle.
        owner.startActivity(new Intent(owner, Main_Viewall_ChildFragment_ca.class)
                .putExtra("childtitle", owner.getString(TITLES[type])));
    }
}
