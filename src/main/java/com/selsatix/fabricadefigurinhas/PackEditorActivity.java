/*
 * Lets the user edit one sticker pack: it loads the pack's stickers from PhotoApp.database into a
 * grid, and lets the user rename the pack, change its tray image, remove stickers, open the image
 * or video editor, and export the pack to WhatsApp. Every change goes through savePack, which
 * bumps imageDataVersion, writes the pack row to the database and rewrites this pack's entry in
 * contents.json under PackStorage's root directory. ExportPackTask saves again and copies the
 * tray, sticker files and placeholder assets into a per-pack folder under stickersAssetDir. It
 * then mirrors contents.json into the private sticker_packs file and Hawk, and starts the
 * enable-pack intent, whose result arrives in onActivityResult. The stickers and removedStickers
 * lists are shared state: removal moves an item from the first list to the second, and
 * updateStickerDatabase writes both back to the database.
 */
package com.selsatix.fabricadefigurinhas;

import androidx.appcompat.app.AppCompatActivity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.selsatix.fabricadefigurinhas.database.PackDatabase;
import com.selsatix.fabricadefigurinhas.database.StickerDatabase;
import com.selsatix.fabricadefigurinhas.services.DeleteFilesService;

import app.ui.adapters.StickerPackAdapter;
import app.dialog.NewPackDialogFragment;
import app.listener.PackDialogListener;
import sticker.pack.PackStorage;
import sticker.pack.StickerItem;
import sticker.pack.StickerPack;
import app.stickers.core.rating.RatingManager;
import com.orhanobut.hawk.Hawk;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

import org.json.JSONException;

public class PackEditorActivity extends AppCompatActivity implements View.OnClickListener, PackDialogListener {

    /**
     * Identifier of the edited pack; it is both the key for all database calls and the value
     * matched against each entry's identifier in contents.json.
     */
    public String packId;
    /**
     * Starts as an empty string so that savePack's length check can generate a name when none was
     * loaded.
     */
    public String packName = "";

    /**
     * trayImageFile is the tray's file name, while trayImagePath is that name joined to
     * storageHelper.rootDirectory.
     */
    public String trayImageFile;
    public String trayImagePath;
    public StickerPack packFromEditor;
    public List<StickerDatabase> stickers;
    /**
     * Stickers taken out of the pack during this session; updateStickerDatabase writes an empty
     * packIdentifier for each of them.
     */
    public List<StickerDatabase> removedStickers;
    public Object dialog;
    /**
     * Set from the first sticker's tipoAnimado in updateFabVisibility, and decides which editor
     * may be opened and which placeholder files are used.
     */
    public boolean animatedPack;

    public RecyclerView stickerList;

    /**
     * Static and assigned in onCreate, so ExportPackTask reads the value set by the most recently
     * created instance.
     */
    public static String stickersAssetDir;
    public View detailsView;
    public FloatingActionButton shareFab;
    public FloatingActionButton sendFab;
    public TextView packNameView;

    public SimpleDraweeView expandedStickerView;
    public StickerPackAdapter stickerAdapter;
    public GridLayoutManager gridLayoutManager;
    public int spanCount;

    public com.github.clans.fab.FloatingActionButton fromVideoFab;
    public com.github.clans.fab.FloatingActionButton fromImageFab;
    public ProgressDialog progressDialog;
    public ImageButton deleteButton;
    public ImageView packImageView;
    /**
     * Starts at 1 and is raised by one on every savePack, so each save writes a new
     * image_data_version.
     */
    public int imageDataVersion = 1;
    public int editClickCount = 0;
    public RatingManager ratingDialog;

    public int stickerCount;
    /**
     * Records the sticker count from the first load that found any stickers; a load that finds
     * zero leaves it at 0, so a later load can set it again.
     */
    public int initialStickerCount = 0;
    public int counter = 0;

    public PackStorage storageHelper;
    public SharedPreferences prefs;

    /**
     * Extra keys shared with the image and video editors and the pack dialog; renaming them breaks
     * the hand-off of name, id, tray file and version.
     */
    public static final String EXTRA_PACK_NAME = "PACK_NAME";
    public static final String EXTRA_PACK_ID = "PACK_ID";
    public static final String EXTRA_PACK_IMAGE = "PACK_IMAGE";
    public static final String EXTRA_PACK_VERSION = "PACK_VERSION";
    public static final String EXTRA_PACK_EDIT_MODE = "PACK_EDIT_MODE";
    /**
     * Request code that onActivityResult matches to recognise the reply from the enable-pack
     * intent.
     */
    public static final int ADD_PACK_REQUEST_CODE = 200;

    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Columns are the list width divided by one sticker cell's size, with the fraction
            // dropped; for example, 1080 px / 250 px gives 4 columns.
            final int numColumns = stickerList.getWidth() / stickerList.getContext().getResources().getDimensionPixelSize(R.dimen.sticker_pack_details_image_size);
            setSpanCount(numColumns);
        }
    };

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        private void updateScrollVisibility(@NonNull RecyclerView recyclerView){
            // A scroll offset of 0 means the list sits at its top, so detailsView is hidden there
            // and shown once the content has moved up.
            Boolean hasVerticalScroll = recyclerView.computeVerticalScrollOffset() > 0;
            if (detailsView != null) {
                detailsView.setVisibility(hasVerticalScroll ? View.VISIBLE : View.INVISIBLE);
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            updateScrollVisibility(recyclerView);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            updateScrollVisibility(recyclerView);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pack_editor);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // storageHelper, both lists and prefs are created before initViews because initViews,
        // loadStickers and savePack read them right away.
        storageHelper = new PackStorage(this);
        stickers = new ArrayList<StickerDatabase>();
        removedStickers = new ArrayList<StickerDatabase>();
        // Per-pack export folders are created under this directory by ExportPackTask.
        stickersAssetDir = getFilesDir() + "/stickers_asset";
        ratingDialog = new RatingManager();
        prefs = getSharedPreferences(getString(R.string.app_preferences), Context.MODE_PRIVATE);
        startDeleteService(getFilesDir() + File.separator + "userfiles");

        initViews();

    }

    /**
     * Serviço Responsável por remover os arquivos no diretório de arquivos temporários
     *
     * @param filesDirectory - Path da pasta de arquivos temporários
     */
    private void startDeleteService(String filesDirectory) {

        Intent intent = new Intent(this, DeleteFilesService.class);
        // DeleteFilesService receives the target folder through the DELETE_FILES_DIRECTORY extra,
        // so this key must match what the service reads.
        intent.putExtra("DELETE_FILES_DIRECTORY", filesDirectory);
        startService(intent);
    }

    /**
     * Carrega as figurinlhas e informações sobre Pacote e Imagens para ediçao.
     */
    private void initViews() {
        stickerList = findViewById(R.id.sticker_list);
        packNameView = findViewById(R.id.packNameTextView);
        expandedStickerView = findViewById(R.id.sticker_details_expanded_sticker);
        packImageView = findViewById(R.id.packImageView);
        sendFab = findViewById(R.id.sendPackToWhatsappFab);
        deleteButton = findViewById(R.id.deleteButton);
        fromImageFab = findViewById(R.id.fromImage);
        fromVideoFab = findViewById(R.id.fromVideo);

        /**
         * Verifica a fonte de chamada da activity para carregar as informações sobre o pacote
         */
        if( getIntent().getExtras() != null ){
            // A "stickerpack" extra wins, and the pack is then read from the database by
            // identifier; Hawk's "pack_to_editor" is used only when that extra is absent or there
            // are no extras at all.
            if (getIntent().getExtras().getString("stickerpack") != null) {
                packId = getIntent().getExtras().getString("stickerpack");
                PackDatabase pack = PhotoApp.database.getPackByIdentifier(packId);
                packName = pack.packName;
                trayImageFile = pack.trayName;
                trayImagePath = storageHelper.rootDirectory + File.separator + trayImageFile;
                imageDataVersion = pack.version;
            }else if(Hawk.contains("pack_to_editor")){
                packFromEditor = Hawk.get("pack_to_editor");
            }
        }else if( Hawk.contains("pack_to_editor") ){
            packFromEditor = Hawk.get("pack_to_editor");
        }

        // When the pack came from Hawk, its fields replace the defaults; this block is skipped
        // when the pack came from the database, because packFromEditor is then still null.
        if (packFromEditor != null) {
            packName = packFromEditor.name;
            trayImageFile = packFromEditor.trayImageFile;
            trayImagePath = storageHelper.rootDirectory + File.separator + trayImageFile;
            imageDataVersion = packFromEditor.imageDataVersion;
            packId = packFromEditor.identifier;
        }

        if (packName != null && packName.length() > 0) {
            packNameView.setText(packName);
        }

        // The tray is shown only when a path was built; a path to a missing file still gets a URI.
        if (trayImagePath != null && trayImagePath.length() > 0) {
            File picture = new File(trayImagePath);
            Uri pictureUri = Uri.fromFile(picture);
            packImageView.setImageURI(pictureUri);
        }

        loadStickers(packId, animatedPack);
    }

    /**
     * Carrega as Figurinhas Adicionadas Ao Pacote
     *
     * @param packId -  ID DO Pacote
     * @param animated - State of Pack
     */
    private void loadStickers(String packId, boolean animated){

        // A null or empty packId skips everything, so the grid is never set up and no save
        // happens.
        if( packId != null && !packId.equals("") ){

            stickers = PhotoApp.database.getStickersByPack(packId);

            // Only the first non-empty load sets this count; later reloads leave it as it is.
            if( initialStickerCount == 0 )
                initialStickerCount = stickers.size();

            // Runs before setupStickerGrid so that animatedPack already reflects the stickers when
            // savePack writes animated_sticker_pack.
            updateFabVisibility();
            setupStickerGrid();
        }
    }

    /**
     * Refresh sticker list
     */
    private void setupStickerGrid(){

        // Starts with one column; the global layout listener then replaces it with the width-based
        // count once the list has been measured.
        gridLayoutManager = new GridLayoutManager(this, 1);
        stickerList.setLayoutManager(gridLayoutManager);
        //callback - called when the layout is finished loading, so that the spanCount can be recalculated.
        stickerList.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        stickerList.addOnScrollListener(scrollListener);

        // The adapter is created once around the stickers list; later calls only notify it, so the
        // adapter keeps seeing the same list object.
        if (stickerAdapter == null) {
            stickerAdapter = new StickerPackAdapter(this, stickers,getLayoutInflater(), R.drawable.sticker_error, getResources().getDimensionPixelSize(R.dimen.sticker_pack_details_image_size), getResources().getDimensionPixelSize(R.dimen.sticker_pack_details_image_padding), expandedStickerView, deleteButton);
            stickerList.setAdapter(stickerAdapter);
        } else {
            stickerAdapter.notifyDataSetChanged();
        }

        // Every grid refresh also saves, which raises imageDataVersion and rewrites contents.json.
        savePack(false, false);
    }

    /**
     * Apaga os arquivos do pacote do aparelho e remove o pacote do banco
     *
     * @param startMainActivity - abre a MainActivity após apagar o pacote
     */
    private void deletePack( boolean startMainActivity ){

        PackDatabase pack = PhotoApp.database.getPackByIdentifier(packId);
        // Clearing packId first makes updateStickerDatabase write an empty packIdentifier to every
        // current sticker, which detaches them all from the deleted pack.
        packId = "";
        PhotoApp.database.deletePack(pack);
        updateStickerDatabase();
        packId = pack.identifier;

        try {
            // With null as the new pack data, the pack whose identifier equals packId, restored
            // above, is left out of the rewritten array.
            updateContentsJson(null, startMainActivity);
            // The tray file is removed only after the JSON rewrite returns; an IOException there
            // skips the deletion.
            File trayImage = new File(trayImagePath);
            if( trayImage.exists() )  trayImage.delete();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Atualiza a Fonte de dados da Activity
     */
    private void updateStickerDatabase() {
        //updates the stickers based on the pack sticker list
        for( StickerDatabase sticker : stickers ){
            // Each sticker still in the list gets the current packId, so after a deletePack they
            // end up with an empty identifier.
            sticker.packIdentifier = packId;
            PhotoApp.database.updateSticker(sticker);
        }
        //detach stickers that were removed from the pack
        for( StickerDatabase sticker : removedStickers ){
            // Stickers removed from the pack keep their database rows but lose their pack link.
            sticker.packIdentifier = "";
            PhotoApp.database.updateSticker(sticker);
        }
    }

    /**
     * Sets the number of columns in the list of stickers
     *
     * @param spanCount - number of columns
     */
    private void setSpanCount(int spanCount) {
        // The span changes only on a real difference; the field starts at 0, so the first measured
        // count is always applied.
        if (this.spanCount != spanCount) {
            gridLayoutManager.setSpanCount(spanCount);
            this.spanCount = spanCount;
            if (stickerAdapter != null) {
                stickerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows the image/video buttons according to the pack type
     */
    private void updateFabVisibility() {
        if (stickers.size() > 0) {
            // The pack type comes from the first sticker only, for example a tipoAnimado of true
            // hides the image button.
            animatedPack = stickers.get(0).tipoAnimado;

            if ( animatedPack ){
                fromImageFab.setVisibility(View.GONE);
                fromVideoFab.setVisibility(View.VISIBLE);
            } else {
                fromVideoFab.setVisibility(View.GONE);
                fromImageFab.setVisibility(View.VISIBLE);
            }
        } else {
            // An empty pack has no type yet, so both editor buttons are offered.
            fromVideoFab.setVisibility(View.VISIBLE);
            fromImageFab.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Exibe a avaliação do app, caso o usuário ainda queira ser perguntado
     *
     * @param ratingSheet - diálogo de avaliação
     */
    private void showRatingDialog(BottomSheetDialogFragment ratingSheet) {
        // Defaults to true, so the rating sheet can appear until the stored preference turns
        // asking off.
        boolean askRating = prefs.getBoolean(getString(R.string.preferecia_ratting_ask), true);
        // The isAdded check stops a second show while the sheet is already attached.
        if (ratingSheet != null && !ratingSheet.isAdded() && askRating) {
            ratingSheet.show(getSupportFragmentManager(), ratingSheet.getTag());
        }
    }

    //Interface implementations

    @Override
    public void onStickerSaved(String id, String name, String trayPath, String trayFile) {

        if( !name.equals(packName) || !trayFile.equals(trayImagePath) ){
            // Clearing the send flag lets pulseSendButton animate, because it pulses only while
            // isSendToWhats is false.
            PhotoApp.database.setSendToWhats(packId, false);
            pulseSendButton();
        }

        // An empty name or tray path keeps the previous value instead of clearing it.
        if( name.length() > 0 ) {
            packName = name;
            packNameView.setText(name);
        }

        if( trayPath.length() > 0 ) {
            trayImagePath = trayPath;
            trayImageFile = trayFile;

            File trayImage = new File(trayImagePath);
            // The bitmap is decoded straight from the new file so that the header shows the new
            // tray at once.
            Bitmap bitmap = BitmapFactory.decodeFile(trayImage.getPath());
            packImageView.setImageBitmap(bitmap);
        }

        // Persists the new name and tray to the database and contents.json, with a raised version.
        savePack(false, false);
    }

    @Override
    public void onDialogDismissed() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADD_PACK_REQUEST_CODE) {
            // On cancel the validation error is read, but its value is discarded, and the pack is
            // marked as not added again.
            if (resultCode == RESULT_CANCELED) {
                PhotoApp.database.setSendToWhats(packId, false);
                if (data != null) {
                    data.getStringExtra("validation_error");
                }
            } else {
                PhotoApp.database.setSendToWhats(packId, true);
                showRatingDialog(ratingDialog);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Opens MainActivity explicitly before finishing, so leaving this screen always lands on
        // the main list.
        startActivity(new Intent(this, MainActivity.class));
        finish();
        super.onBackPressed();
    }

    //FAB ADD STICKERS AND SEND TO WHATSAPP
    @Override
    public void onClick(View view) {
        Intent intent;
        switch ( view.getId() ){
            case R.id.sendPackToWhatsappFab:
                sendToWhatsApp();
                break;

            case R.id.fromImage:

                // More than 29 stickers means 30 or more, and at that point adding is refused.
                if( stickers.size() > 29 )
                    showMessage(getString(R.string.packet_limit_reached));

                else if( stickers.size() > 0 ){
                    // A non-empty pack opens only the editor that matches its type, and passes no
                    // extras.
                    if ( !animatedPack ) {
                        intent = new Intent(this, ImageEditorActivity.class);
                        startActivity(intent);
                        finish();
                    }else{
                        showMessage(getString(R.string.msg_pack_type_animated));
                    }
                }else {
                    // For an empty pack, the pack's name, tray, id and version are handed to the
                    // editor through the EXTRA_ keys.
                    intent = new Intent(this, ImageEditorActivity.class);
                    intent.putExtra(EXTRA_PACK_NAME, packName);
                    intent.putExtra(EXTRA_PACK_IMAGE, trayImageFile);
                    intent.putExtra(EXTRA_PACK_ID, packId);
                    intent.putExtra(EXTRA_PACK_VERSION, imageDataVersion);
                    startActivity(intent);
                    finish();
                }

                break;

            case R.id.fromVideo:

                if( stickers.size() > 29 )
                    showMessage(getString(R.string.packet_limit_reached));

                else if( stickers.size() > 0 ){

                    if ( animatedPack ) {
                        intent = new Intent(this, VideoEditorActivity.class);
                        startActivity(intent);
                        finish();
                    }else{
                        showMessage(getString(R.string.msg_pack_type_symple));
                    }

                }else {
                    intent = new Intent(this, VideoEditorActivity.class);
                    intent.putExtra(EXTRA_PACK_NAME, packName);
                    intent.putExtra(EXTRA_PACK_IMAGE, trayImageFile);
                    intent.putExtra(EXTRA_PACK_ID, packId);
                    intent.putExtra(EXTRA_PACK_VERSION, imageDataVersion);
                    startActivity(intent);
                    finish();
                }

                break;

            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_pack, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {

            default:
                break;

            case R.id.edit_pack_item_menu:
                // The running count is passed to NewPackDialogFragment.newInstance on every edit
                // click.
                editClickCount++;

                Bundle arguments = new Bundle();
                arguments.putString( EXTRA_PACK_NAME, packName );
                arguments.putString( EXTRA_PACK_ID, packId );
                arguments.putString( EXTRA_PACK_IMAGE, trayImageFile );
                arguments.putInt( EXTRA_PACK_VERSION, imageDataVersion );
                arguments.putBoolean( EXTRA_PACK_EDIT_MODE, true );

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // Any dialog still showing under the "dialog" tag is removed in the same
                // transaction, so only one edit dialog exists.
                Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
                DialogFragment newPackDialog = NewPackDialogFragment.newInstance(editClickCount);

                if (prev != null) {
                    transaction.remove(prev);
                }
                // Adding to the back stack lets Back dismiss the dialog and restore the previous
                // fragment state.
                transaction.addToBackStack(null);
                if(newPackDialog != null){
                    newPackDialog.setArguments(arguments);
                    newPackDialog.show(transaction, "dialog");
                }
                break;

            case android.R.id.home:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
                // Home returns here directly; the other cases fall through to the superclass call
                // below.
                return true;

            case R.id.delete_pack_item_menu:

                new AlertDialog.Builder(this).setMessage(R.string.confirm_delete_pack)
                .setPositiveButton(R.string.delete_pack, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // deletePack(true) removes the pack from the database and contents.json,
                        // then opens MainActivity and finishes.
                        deletePack(true);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                }).show();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Pulses the "Send FAB" button while the pack is not added
     */
    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen animates the send button again while the pack is still not
        // marked as added.
        pulseSendButton();
    }

    /**
     * Envia o pacote para e verifica se está habilitado ou não no app.
     */
    public void sendToWhatsApp( ){
        // The task's onPreExecute shows the progress dialog, doInBackground builds the files, and
        // onPostExecute dismisses the dialog and launches the intent.
        new ExportPackTask(this).execute(null, null, null);
    }

    public void showProgressDialog(@NonNull String message){
        // Each call replaces the field, so dismissProgress closes only the dialog created last.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(message);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Mensagem SnackBar Padrão Do Adnroid
     *
     * @param message - Mensagem a ser exibidad.
     *
     */
    public void showMessage(@NonNull String message){

        // Uses a Snackbar on the content root, and falls back to a Toast when the root view is not
        // found.
        View rootView = findViewById(android.R.id.content);
        if(rootView != null) {
            Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT).setAction(R.string.done, null)
                    .show();
        }else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    public void dismissProgress(){
        if( null != progressDialog )
            progressDialog.dismiss();
    }

    /**
     * Animates the send button with a pulse while the pack
     * is not yet added to WhatsApp
     */
    private void pulseSendButton(){
        // The pulse plays only while the database reports the pack as not yet sent.
        if( !PhotoApp.database.isSendToWhats(packId) ) {
            Animation animScale = AnimationUtils.loadAnimation(this, R.anim.pulse);
            sendFab.startAnimation(animScale);
        }
    }

    /**
     * Remove a figurinha de acordo com o index informado
     *
     * @param index - Index da figurinha.
     */
    public void removeStickerAt(int index){
        try {
            // The sticker is read before it is removed, so an index out of range throws before
            // either list changes, and the catch leaves both lists as they were.
            StickerDatabase sticker = stickers.get(index);
            stickers.remove(index);
            removedStickers.add(sticker);
            stickerAdapter.notifyDataSetChanged();
            updateSendButtonVisibility();
            // Passing true makes the removal reach the database through updateStickerDatabase.
            savePack(false, true);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Exibe o botão de envio somente se o pacote tiver figurinhas
     */
    public void updateSendButtonVisibility() {
        if (stickers.size() > 0) {
            sendFab.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE hides the button but keeps its place in the layout.
            sendFab.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Metodo responnsável por zerar o diretório indicador pelo parametro
     *
     * @param dir diretório a ser esvaziado
     */
    public void clearDirectory(final File dir) {
        // Deletes only the direct children; File.delete does not remove a subdirectory that still
        // has content, and a path that is not a directory is ignored.
        if (dir.isDirectory()) {
            String[] children = dir.list();
            int length = children.length;
            if (length> 0) {
                for (int i = 0; i < children.length; i++) {
                    new File(dir, children[i]).delete();
                }
            }
        }
    }

    /**
     * Método responsável por copiar um arquivo de path indicado
     *
     * @param src - Diretório do origem
     * @param dst - Diretório de destino
     * @param newFilename - Novo nome de arquivo (não utilizado)
     */
    public void copyFile(File src, File dst, String newFilename) {
        try {
            // FileUtils.copyToDirectory keeps src's own file name inside dst; any failure is
            // printed and swallowed.
            FileUtils.copyToDirectory(src, dst);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Salva o pacote com todas as configurações indicadas pelo usuário
     *
     * @param finishAfter - Caso seja preciso finalizar ou manter ativa na IU
     * @param changeSendSettings - Flag para atualizar as figurinhas do pacote no banco
     */
    public void savePack(boolean finishAfter, boolean changeSendSettings){

        if( packName.length() < 1 ) {
            // An empty name becomes the directory name string, an underscore and the current time
            // in milliseconds.
            packName = getString(R.string.app_name_directory) + "_" + System.currentTimeMillis();
        }

        // Raised before the entry is built, so the database and contents.json both get the new
        // value, for example 2 on the first save after a load.
        imageDataVersion++;

        e.a.b_2 stickersList = e.a.b_2.g(e.a.b_2.d());

        // Each sticker entry points at the sticker's name with a .webp suffix, which is the same
        // file name ExportPackTask copies from stickersDirectory.
        for (int index = 0; index < stickers.size(); index++ ) {
           e.a.b_2 sticker = e.a.b_2.g(e.a.b_2.h(
                        "image_file", stickers.get(index).name +".webp",
                        "emojis", e.a.b_2.d("☕", "🙂", "👋")
                ) );

            stickersList.a(sticker);
        }

        // Saved for ExportPackTask, which decides from it how many placeholder files to copy.
        stickerCount = stickers.size();
        // With 1 or 2 real stickers, two placeholder entries are appended; for example, 1 sticker
        // gives 3 entries. An empty pack gets none.
        if( stickers.size() < 3 && stickers.size() > 0 ) {

            if ( animatedPack ) {
                e.a.b_2 sticker = e.a.b_2.g(e.a.b_2.h(
                        "image_file", "default_animated_sticker.webp",
                        "emojis", e.a.b_2.d("☕", "🙂", "👋")
                    ) );
                stickersList.a(sticker);
            } else {
                e.a.b_2 sticker = e.a.b_2.g(e.a.b_2.h(
                            "image_file", "default_sticker.webp",
                            "emojis", e.a.b_2.d("☕", "🙂")
                    ) );
                stickersList.a(sticker);
            }

            if( stickers.size() < 3 && stickers.size() > 0 ) {
                if (animatedPack) {
                    e.a.b_2 sticker = e.a.b_2.g(e.a.b_2.h(
                            "image_file", "default_animated_sticker.webp",
                            "emojis", e.a.b_2.d("☕", "🙂", "👋")
                        ) );
                    stickersList.a(sticker);
                } else {
                    e.a.b_2 sticker = e.a.b_2.g(e.a.b_2.h(
                            "image_file", "default_sticker.webp",
                            "emojis", e.a.b_2.d("🙂", "👋")
                        ) );
                    stickersList.a(sticker);
                }
            }
        }

        // The entry carries the keys that onPostExecute reads back: identifier, name, publisher,
        // tray_image_file, the contact and license fields, animated_sticker_pack,
        // image_data_version and stickers.
        e.a.b_2 packToUpdate = e.a.b_2.g(e.a.b_2.d ( e.a.b_2.h(
                "identifier", packId,
                "name", packName,
                "publisher", getString(R.string.app_name),
                "tray_image_file", trayImageFile,
                "image_data_version", imageDataVersion,
                "avoid_cache", false,
                "publisher_email", "",
                "publisher_website", "",
                "privacy_policy_website", "",
                "license_agreement_website", "",
                "animated_sticker_pack", animatedPack,
                "stickers", stickersList.k()
        ) ) );

        // The database row is written first, so it is updated even when the JSON rewrite then
        // fails.
        PhotoApp.database.addOrUpdatePack(packId, packName, trayImageFile, animatedPack, imageDataVersion);

        // Only callers that pass true push the stickers' pack links into the database.
        if(changeSendSettings) {
            updateStickerDatabase();
        }
        try {
            updateContentsJson(packToUpdate, finishAfter);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Atualiza arquivo contents.json
     *
     * @param packToUpdate - Novo dado de pacote
     * @param closeActivity - Case seja preciso finalizar activity
     * @throws IOException
     */
    private void updateContentsJson( e.a.b_2 packToUpdate, final boolean closeActivity ) throws IOException {

        File packs = new File (new PackStorage(this).rootDirectory,"contents.json");

        if( packs.exists() ){

            String contents = readFileText(packs);
            e.a.b_2 list = e.a.b_2.g(contents);

            // packIndex ends as the last position whose identifier equals packId, or -1 when none
            // does; with duplicates, earlier matches are copied unchanged.
            int packIndex = -1;
            e.a.b_2 packList = list.q("sticker_packs");
            for( int i = 0; i < packList.f(); i++ ){
                e.a.b_2 pack = packList.m(i);
                if(pack.q("identifier").x().equals(packId)){
                    packIndex = i;
                }
            }

            // Rebuilt from scratch; for example, with entries [A, B, C] and packId B, an update
            // gives [A, B', C] and a null packToUpdate gives [A, C].
            e.a.b_2 packArray = e.a.b_2.g(e.a.b_2.d());

            // An empty array falls through to this else branch, where the new pack is added. The
            // packIndex < 0 check below appends it only to a non-empty list.
            if( packList.f() > 0 ){

                // Every entry other than the match is copied; the match is replaced by the new
                // entry, or dropped when packToUpdate is null.
                for( int i = 0; i < packList.f(); i++){
                    if( i != packIndex ){

                        packArray.a( packList.m(i) );
                    }else if (packToUpdate != null){
                        packArray.a(packToUpdate.m(0));
                    }
                 }

            }else{
                if( packToUpdate != null ) {
                    packArray.a(packToUpdate.m(0));
                }
             }

            // With no match in a non-empty list, the new entry is appended; for example, [A, B]
            // with packId D gives [A, B, D'].
            if( packIndex < 0 && packList.f() > 0 ){
                if( packToUpdate != null ) {
                    packArray.a(packToUpdate.m(0));
                }
            }

            // The play store link is always written empty, and the previous top-level content is
            // replaced by this root.
            e.a.b_2 root = e.a.b_2.g(
                    e.a.b_2.h(
                            "android_play_store_link", "",
                            "sticker_packs",
                            packArray.k()
                    )
            );

            writeContentsFile(root.x());

        }else {

            e.a.b_2 root;
            // Without an existing file, a new one holds only this pack, or an empty sticker_packs
            // array when the call came from a delete.
            if (packToUpdate != null) {

                root = e.a.b_2.g(
                        e.a.b_2.h(
                                "android_play_store_link", "",
                                "sticker_packs",
                                packToUpdate.k()
                        )
                );

            } else {
                root = e.a.b_2.g(
                        e.a.b_2.h(
                                "android_play_store_link", "",
                                "sticker_packs",
                                e.a.b_2.d()
                        )
                );
            }
            writeContentsFile(root.x());
        }

        // Runs after the write in both branches, so the catalog is on disk before MainActivity
        // starts.
        if( closeActivity ){
            Intent myIntent = new Intent(this, MainActivity.class);
            startActivity(myIntent);
            finish();
        }
    }

    /**
     * Write Contents.json file Into Application Storage
     *
     * @param json - New Data
     */
    private void writeContentsFile( String json ) {
        try {
            File dir = new File (new PackStorage(this).rootDirectory);

            if(!dir.exists()) {
                // The root folder is created when it is missing, so the first save can write
                // contents.json.
                dir.mkdirs();
            }

            File packetFile = new File(dir, "contents.json" );
            try (FileOutputStream stream  = new FileOutputStream(packetFile)) {
                // Opening the stream without append truncates the file, so the whole catalog is
                // replaced each time.
                stream.write(json.getBytes());
            }

        }catch(IOException e){

        }
    }

    public String readFileText(File file) throws IOException {

        // readLine drops line breaks, so the lines are joined with no separator; a missing file
        // throws FileNotFoundException to the caller.
        StringBuilder fileContents = new StringBuilder();
        FileInputStream input  = new FileInputStream(file);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8))) {
            String line;
            while((line=reader.readLine()) !=  null )
                fileContents.append(line);
        }

        return fileContents.toString();
    }

    /**
     * Método Responsável por Copiar os arquivos do .assets para o diretório de arquivos do aplicativo
     *
     * @param inputFileName - Nome do arquivo
     * @param targetFolder - Diretório de destino
     * @param outFileName - Nome do arquivo de saída
     */
    private void copyAsset(String inputFileName, String targetFolder, final String outFileName) {

        AssetManager assetManager = getAssets();

        InputStream in;
        OutputStream out;

        // An existing file with this name in targetFolder is overwritten.
        File outFile = new File( targetFolder, outFileName );

        try {
            in = assetManager.open(inputFileName);
            // The streams are closed once the copy is done.
            out = new FileOutputStream(outFile);

        if( in != null ){
                // Copies in 1024-byte chunks until read returns -1 at end of stream.
                byte[] buffer = new byte[1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                in.close();
            }
            out.close();

        } catch(IOException e) {
            e.printStackTrace();

        }
    }

    /**
     * Runs the export off the UI thread and then, on the UI thread, reloads the catalog into Hawk
     * and asks WhatsApp to enable the pack.
     */
    public class ExportPackTask extends AsyncTask<Void, Void, Void> {

        public String pendingName;
        public String contentsJson;
        public FileOutputStream outputStream;

        /**
         * True only when a previous sticker_packs file existed and its text differs from the new
         * contents.json.
         */
        public boolean contentsChanged = false;
        public Context appContext;

        public ExportPackTask( Context context ) {
            appContext = context;
        }

        private boolean fileExists(String name) {
            // getFileStreamPath resolves the name inside the app's private files directory, the
            // same place openFileOutput writes to.
            File file = appContext.getFileStreamPath(name);
            return file.exists();
        }

        private StringBuilder readStream(InputStream inputStream) {
            StringBuilder builder = new StringBuilder();
            // Lines are joined without separators, in the same way as readFileText, so the two
            // texts can be compared directly.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return builder;
        }

        private void writeStickerPacksFile() {
            try {
                // MODE_PRIVATE overwrites the previous sticker_packs file with the contents.json
                // text read in doInBackground.
                outputStream = appContext.openFileOutput("sticker_packs", Context.MODE_PRIVATE);
                outputStream.write(contentsJson.getBytes());
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public Void doInBackground(Void... voids) {

            //Salva o pacote para garantir que o catálogo esteja atualizado
            savePack(false, true);

            //gera os arquivos a serem enviados para o app do whatsapp
            String stickerFolderPath = stickersAssetDir + File.separator + packId;

            File tmpFile = new File(stickerFolderPath + File.separator + "try");
            File trayImage = new File(trayImagePath);

            File destDir = new File(stickerFolderPath);
            // The folder is emptied first so that stickers removed since the last export do not
            // stay behind.
            clearDirectory(destDir);

            // The tray is copied under its own name; the id argument does not rename it.
            copyFile(trayImage, destDir, packId);

            //exporta as imagens (stickers) para o diretório indicado acima.
            for( int i = 0; i < stickers.size(); i++ ) {
                // Each sticker file is looked up as its name plus .webp in
                // storageHelper.stickersDirectory, matching the image_file values in savePack.
                File stickerImage = new File(storageHelper.stickersDirectory, stickers.get(i).name + ".webp");
                copyFile(stickerImage, destDir, "");
            }

            //cria uma imagem Padrão (Sticker) como placeholder referente aos 3 stickers míimos exigidos pelo app
            if( stickerCount < 3 ) {

                // The placeholder asset follows the pack type, with the same file names that
                // savePack puts into the sticker entries.
                String defaultStickerFile = "default_sticker.webp";
                if( animatedPack )
                    defaultStickerFile = "default_animated_sticker.webp";

                copyAsset(defaultStickerFile, stickerFolderPath, defaultStickerFile );

                if( stickerCount < 2 )
                    copyAsset(defaultStickerFile, stickerFolderPath, defaultStickerFile );
            }

            File contentsFile = new File (new PackStorage(appContext).rootDirectory,"contents.json");

            try {

                // contentsJson stays null when this read fails, and onPostExecute then skips
                // rebuilding the catalog.
                contentsJson = readFileText(contentsFile);

                if (fileExists("sticker_packs")) {
                    InputStream inputStream = appContext.openFileInput("sticker_packs");
                    StringBuilder builder = readStream(inputStream);
                    inputStream.close();

                    String currentContents = builder.toString();
                    // The old file is compared before writeStickerPacksFile replaces it; otherwise
                    // the comparison would always match.
                    contentsChanged = !currentContents.equals(contentsJson);
                }

                writeStickerPacksFile();

            }catch(IOException e){
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            List<StickerPack> packList = new ArrayList<>();
            ArrayList<StickerItem> stickerList = new ArrayList<>();
            ArrayList<String> emojis = new ArrayList<>();

            try {
                // Even when contentsJson is null or parsing fails, the progress dialog is still
                // dismissed and the intent is still sent below.
                if (contentsJson != null) {

                    try {
                        String playLink = e.a.b_2.g(contentsJson).l().getString("android_play_store_link");

                        e.a.b_2 packArray = e.a.b_2.g(contentsJson).q("sticker_packs");
                        for (int i = 0; i < packArray.f(); i++) {
                            e.a.b_2 packJson = packArray.m(i);
                            // One StickerPack is added per entry, so packList.get(i) below refers
                            // to the pack from this same iteration.
                            packList.add(new StickerPack(
                                    packJson.q("identifier").x(), packJson.q("name").x(),
                                    packJson.q("publisher").x(),
                                    extractFileName(packJson.q("tray_image_file").x()).replace(" ", "_"),
                                    packJson.q("publisher_email").x(),
                                    packJson.q("publisher_website").x(),
                                    packJson.q("privacy_policy_website").x(),
                                    packJson.q("license_agreement_website").x(),
                                    packJson.q("animated_sticker_pack").x(),
                                    packJson.q("image_data_version").n()));


                            e.a.b_2 stickers = packJson.q("stickers");

                            for (int l = 0; l < stickers.f(); l++) {
                                e.a.b_2 sticker = stickers.m(l);
                                    // Each sticker gets the same shared emojis list, which is
                                    // never filled here.
                                    stickerList.add(new StickerItem(extractFileName(sticker.q("image_file").x()), emojis));
                            }

                            // The sticker list is stored under the pack's identifier and then read
                            // back from Hawk for setStickers, because stickerList itself is
                            // cleared at the end of this iteration for reuse.
                            Hawk.put(packJson.q("identifier").x(), stickerList);
                            packList.get(i).setStoreLink(playLink);
                            packList.get(i).setStickers(Hawk.get(packJson.q("identifier").x(), new ArrayList<>() ));
                            stickerList.clear();
                        }
                        // The whole rebuilt list of packs is stored under sticker_packs, replacing
                        // the previous value.
                        Hawk.put("sticker_packs", packList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }catch( Exception e){
                e.printStackTrace();
            }

            //fecha a barra de loading
            dismissProgress();

            /**
             * Inicia a Activity Responsável pela autenticação do pack no aplicativo whatsapp
             */
            Intent intent = new Intent();
            intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
            // The extras carry the pack id, the content provider authority and the display name
            // for the enable-pack request.
            intent.putExtra("sticker_pack_id", packId);
            intent.putExtra("sticker_pack_authority", "com.example.fabricadefigurinhas.provider.StickerContentProvider");
            intent.putExtra("sticker_pack_name", packName);
            try {
                startActivityForResult(intent, ADD_PACK_REQUEST_CODE);
                // The pack is marked as added as soon as the intent starts, before WhatsApp
                // replies. onActivityResult confirms the add on success and undoes it on cancel.
                PhotoApp.database.setSendToWhats(packId, true);

            } catch (ActivityNotFoundException e) {
                // Without an app that handles the action, only a toast is shown and the send flag
                // is left unchanged.
                Toast.makeText(PackEditorActivity.this, "error", Toast.LENGTH_LONG).show();
            }

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground, so the spinner is showing while the
            // files are copied.
            showProgressDialog(getString(R.string.please_wait));
        }
    }

    public static String lastPathSegment(String url) {

        // The greedy pattern keeps the text after the last slash up to any query mark; for
        // example, a/b/c.webp?x=1 gives c.webp, and a string without a slash does not match and is
        // returned unchanged.
        return url.replaceFirst(".*/([^/?]+).*", "$1");
    }

    public static String extractFileName(String filepath){
        return lastPathSegment(filepath);
    }
}
