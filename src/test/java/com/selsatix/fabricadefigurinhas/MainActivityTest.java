/*
 * Robolectric test that launches the main screen through AppHost, checks that its pack list starts
 * empty, then writes two packs straight into the shared PhotoApp.database and cycles the activity
 * so the list shows them.
 */
package com.selsatix.fabricadefigurinhas;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsThePacksOfTheDatabase() throws Exception {
        ActivityController<? extends Activity> controller = AppHost.launch();
        RecyclerView list = controller.get().findViewById(R.id.pack_list);
        assertEquals(0, list.getAdapter().getItemCount());

        PhotoApp.database.addOrUpdatePack("id_1", "Cats", "id_1_pack_image.png", false, 1);
        PhotoApp.database.addOrUpdatePack("id_2", "Dogs", "id_2_pack_image.png", true, 1);
        // The stop, restart and resume cycle is what makes the screen read the database again;
        // AppHost.idle then runs pending work before the rows are counted.
        controller.pause().stop().restart().start().resume();
        AppHost.idle();

        assertEquals(2, list.getAdapter().getItemCount());
        // Dogs, added second, is expected first in the list.
        assertEquals(Arrays.asList("Dogs", "Cats"), AppHost.texts(list));
    }
}
