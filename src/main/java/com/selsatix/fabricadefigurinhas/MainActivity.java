/*
 * Lists the sticker packs and is the way into the editors. While started, it binds MainService and
 * listens for its BROADCAST_ACTION. On connect it asks the service to load the packs, and each
 * broadcast copies the service's list into packs and refreshes the RecyclerView. Tapping a pack
 * stores it in Hawk under "pack_to_editor" and opens PackEditorActivity. The buttons open the
 * new-pack dialog, or the image editor with "vazio" as pack.
 */
package com.selsatix.fabricadefigurinhas;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.selsatix.fabricadefigurinhas.services.MainService;

import app.dialog.NewPackDialogFragment;
import app.listener.PackDialogListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import sticker.pack.PackStorage;
import sticker.pack.StickerPack;

/**
 * The launcher: binds MainService, has it rebuild the packs from the database, and lists them
 * (tray and name) when its broadcast arrives. A tap opens the pack in the editor; the buttons
 * start a new pack or a sticker that belongs to no pack yet.
 */
public class MainActivity extends AppCompatActivity implements PackDialogListener {

    /**
     * Null until the service connects and again after it disconnects; packsReceiver reads it.
     */
    public MainService mainService;
    /**
     * The list PackAdapter reads; it is refilled in place, so the adapter always sees the same
     * list object.
     */
    public final List<StickerPack> packs = new ArrayList<>();
    public RecyclerView packList;
    public PackStorage storage;

    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            mainService = ((MainService.LocalBinder) binder).getService();
            // Loading starts only once the binder is available, and the results come back through
            // packsReceiver.
            mainService.loadStickerPacks();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mainService = null;
        }
    };

    public final BroadcastReceiver packsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Clearing before adding keeps a repeated broadcast from duplicating rows.
            packs.clear();
            packs.addAll(mainService.getStickerPacks());
            packList.getAdapter().notifyDataSetChanged();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        storage = new PackStorage(this);
        packList = findViewById(R.id.pack_list);
        packList.setLayoutManager(new LinearLayoutManager(this));
        packList.setAdapter(new PackAdapter());
        findViewById(R.id.new_pack_button).setOnClickListener(v ->
                NewPackDialogFragment.newInstance(packs.size()).show(getSupportFragmentManager(), "dialog"));
        findViewById(R.id.new_sticker_button).setOnClickListener(v ->
                startActivity(new Intent(this, ImageEditorActivity.class).putExtra("stickerpack", "vazio")));
    }

    @Override
    public void onStickerSaved(String id, String name, String trayPath, String trayFile) {
        // Once a new pack is saved, its editor opens by id.
        startActivity(new Intent(this, PackEditorActivity.class).putExtra("stickerpack", id));
    }

    @Override
    public void onDialogDismissed() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The receiver is registered before binding, so it is listening when loading starts on
        // connect. onStop undoes both in reverse order.
        registerReceiver(packsReceiver, new IntentFilter(MainService.BROADCAST_ACTION));
        bindService(new Intent(this, MainService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        unbindService(connection);
        unregisterReceiver(packsReceiver);
        super.onStop();
    }

    /**
     * Adapter over the activity's packs list; it keeps no copy of its own.
     */
    public class PackAdapter extends RecyclerView.Adapter<PackAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(getLayoutInflater().inflate(R.layout.list_item_main_pack, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            StickerPack pack = packs.get(position);
            holder.name.setText(pack.name);
            // The tray image is the pack's tray file name under the storage root.
            holder.tray.setImageURI(Uri.fromFile(new File(storage.rootDirectory, pack.trayImageFile)));
            holder.itemView.setOnClickListener(v -> {
                // The editors and the saved-sticker dialog look for the open pack here.
                Hawk.put("pack_to_editor", pack);
                startActivity(new Intent(MainActivity.this, PackEditorActivity.class).putExtra("stickerpack", pack.identifier));
            });
        }

        @Override
        public int getItemCount() {
            return packs.size();
        }

        public class Holder extends RecyclerView.ViewHolder {
            public final ImageView tray;
            public final TextView name;

            public Holder(View view) {
                super(view);
                tray = view.findViewById(R.id.pack_tray);
                name = view.findViewById(R.id.pack_name);
            }
        }
    }
}
