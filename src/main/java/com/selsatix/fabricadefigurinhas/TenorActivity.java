package com.selsatix.fabricadefigurinhas;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.selsatix.fabricadefigurinhas.services.GetGifsService;
import com.selsatix.fabricadefigurinhas.services.GetTrendsService;

import app.adapter.TrendsAdapter;
import app.dialog.GifViewerDialog;
import app.shared.core.data.GifItem;
import app.ui.ImportStickerActivity;

import java.util.ArrayList;
import java.util.List;

public class TenorActivity extends ImportStickerActivity  {

    public static final int PAGE_SIZE = 15;

    public int thumbnailWidth = 0;

    public int loadMoreOffset = 8;

    public Boolean loading = false;

    public EditText searchText;

    public ImageView searchButton;

    public GifAdapter gifAdapter;

    public RecyclerView gifsRecyclerView;

    public TrendsAdapter trendsAdapter;

    public String nextPageKey;

    public int clickCount = 0;

    public String htmlTemplate;

    public String language;

    public GetGifsService gifsService;
    public GetTrendsService trendsService;
    public boolean gifsBound = false;
    public boolean trendsBound = false;

    public ProgressBar progressBar;

    public List<GifItem> gifs;

    public List<String> trends;

    public ServiceConnection trendsConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            GetTrendsService.LocalBinder binder = (GetTrendsService.LocalBinder) service;
            trendsService = binder.getService();
            trendsBound = true;
            // Categories load as soon as the service connects, so the trends bar fills without
            // user input.
            trendsService.loadCategories(language);
        }
        @Override
        public void onServiceDisconnected(ComponentName name) {
            trendsBound = false;
        }
    };

    public BroadcastReceiver trendsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // This assumes trendsService is already bound; a broadcast that arrives before
            // onServiceConnected would meet a null service.
            List<String> temp = trendsService.getTrends();
            for (String item : temp) {
                trends.add(item);
            }
            trendsAdapter.notifyDataSetChanged();
        }
    };

    public ServiceConnection gifsConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            GetGifsService.LocalBinder binder = (GetGifsService.LocalBinder) service;
            gifsService = binder.getService();
            gifsBound = true;
            // The first search runs as soon as the service connects, using whatever text, page key
            // and loading flag are current.
            gifsService.startSearch(searchText.getText().toString(), loading, language, nextPageKey);
        }
        @Override
        public void onServiceDisconnected(ComponentName name) {
            gifsBound = false;
        }
    };

    public BroadcastReceiver gifsReceiver = new BroadcastReceiver() {
        public int count = 0;

        @Override
        public void onReceive(Context context, Intent intent) {

            //define a position para recarga
            int loadPos = gifs.size();
            // The page key is read before the items are copied, so the next startSearch continues
            // after this page rather than repeating it.
            nextPageKey = gifsService.getPos();

            List<GifItem> temp = gifsService.getGifs();
            for (GifItem item : temp) {
                gifs.add(item);
            }
            //atualiza o adapter
            if (loadPos > 1) {
                // gifs already holds the new page here, so the range starts at loadPos, the first
                // new item, and covers the page size; the first page (loadPos 0 or 1) takes the
                // full refresh below instead.
                gifAdapter.notifyItemRangeInserted( loadPos, gifsService.getGifs().size() );
            } else {
                gifAdapter.notifyDataSetChanged();
            }
            progressBar.setVisibility(View.INVISIBLE);
        }
    };

    public class GifAdapter  extends RecyclerView.Adapter <  GifAdapter.GifViewHolder  > {

        public List<GifItem> gifs;
        public Context context;

        public GifAdapter(Context context, List<GifItem> gifs) {
            this.context = context;
            this.gifs = gifs;
            // Marks that the grid adapter exists; the flag is set for the outer activity, not the
            // adapter.
            adapterAttached = true;
        }


        @Override
        public GifViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_gif_layout, parent, false);
            return new GifViewHolder(v);
        }

        @Override
        public void onBindViewHolder(GifViewHolder holder, final int position) {

            GifItem gif = gifs.get(position);

            //obtem a view do holder
            WebView webView = holder.webView;
            holder.cardView.setCardBackgroundColor(Color.rgb(0,0,0));

            //define a cor de plano de fundo do webview
            webView.setBackgroundColor(Color.rgb(0,0,0));

            /**
             * Seta a altura do webview de acordo com a proporção do gif
             * */
            if (thumbnailWidth > 0) { //definido no inicio da activity
                // Height keeps the gif's aspect ratio at half the screen width; a 200x100 gif on a
                // 1080-pixel screen gives 540 * 100 / 200 = 270. Integer division truncates, and a
                // gif with width 0 would throw here, which the outer catch swallows.
                setViewHeight(webView, thumbnailWidth * gif.height / gif.width);
            }

            //obtem o botao
            Button gifButton = holder.button;

            //se chegou ao fim da lista, recarrega
            if (position > (getItemCount() - 2) && getItemCount() > 10) {
                progressBar.setVisibility(View.VISIBLE);
                gifsService.startSearch(searchText.getText().toString(), loading, language, nextPageKey);
            }

            // Any exception while binding is only printed, leaving the row with whatever the
            // recycled view showed before.
            try {
                if (gif.previewUrl != null) {
                    //URL para download
                    String download = gif.previewUrl;

                    //tenta usar método com javascript para zoom se possivel
                    try {
                        //string html para carregar na webview
                        String html = htmlTemplate;

                        //ativa opção de zoom
                        WebSettings webSettings = webView.getSettings();
                        webSettings.setMinimumFontSize(18);
                        webSettings.setLoadWithOverviewMode(true);
                        webSettings.setUseWideViewPort(true);
                        webSettings.setBuiltInZoomControls(true);
                        webSettings.setDisplayZoomControls(false);

                        webView.setWebChromeClient(new WebChromeClient());

                        //configura para habilitar o javascript
                        webView.getSettings().setJavaScriptEnabled(true);

                        //ponte java script.. webView para chamar o javascript
                        webView.addJavascriptInterface(new ImageUrlBridge(TenorActivity.this, download, webView), "Android");

                        //carrega o template
                        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

                    } catch (Exception e) {
                        //se falhar usa o metodo antigo sem o javascript
                        webView.loadUrl(download);
                    }

                    //trecho para abrir o gif no visualizador maximizado
                    gifButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // position is the value captured at bind time, not a live adapter
                            // position, so the item opened is the one that was at that index when
                            // the row was bound.
                            if (position != -1) {
                                GifItem gif = gifs.get(position);

                                Bundle bundle = new Bundle();
                                bundle.putString("url_image", gif.url);

                                //contador de cliques
                                clickCount++;

                                // Any dialog already shown under the "dialog" tag is removed in
                                // the same transaction, so at most one viewer stays open;
                                // ft.addToBackStack(null) puts the change on the back stack.
                                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                                Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
                                if (prev != null) {
                                    ft.remove(prev);
                                }
                                ft.addToBackStack(null);

                                // Create and show the dialog.
                                DialogFragment dialog = GifViewerDialog.newInstance(clickCount);

                                //envia dados para o Dialog
                                dialog.setArguments(bundle);
                                dialog.show(ft, "dialog");
                            }
                        }
                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {
            return gifs.size();
        }


        @Override
        public int getItemViewType(int position) {
            // Every fifth position, starting at 0, reports view type 1, but onCreateViewHolder
            // inflates the same layout for both types.
            if (position % 5 == 0) {
                return 1;
            }
            return 0;
        }

        @Override
        public void onViewAttachedToWindow(GifAdapter.GifViewHolder holder) {

        }

        @Override
        public void onViewDetachedFromWindow(GifAdapter.GifViewHolder holder) {

        }


        public class GifViewHolder extends RecyclerView.ViewHolder {
            public WebView webView;
            public Button button;
            public CardView cardView;

            public GifViewHolder(View itemView) {
                super(itemView);
                webView = itemView.findViewById(R.id.webview_item);
                button = itemView.findViewById(R.id.gif_button);
                cardView = itemView.findViewById(R.id.card_view_id);
                cardView.setRadius(0f);

                setViewMargins(cardView, 0,0,0,0);
            }

        }
    }

    public boolean adapterAttached = false;
    public void setGridColumns(int colunas) {
        // Set the layout manager.
        StaggeredGridLayoutManager layoutManager =
                new StaggeredGridLayoutManager(colunas, RecyclerView.VERTICAL);
        gifsRecyclerView.setLayoutManager(layoutManager);
    }

    public void setupGifList(List<GifItem> gifs) {
        // Obtener la referencia al RecyclerView
        gifsRecyclerView = findViewById(R.id.gifsReciclerView);
        gifsRecyclerView.setHasFixedSize(true);

        //construir html que será carregado na webview
        htmlTemplate = buildHtmlPage();

        //define numero de colunas
        setGridColumns(2);

        //adaptador para o recicler view
        gifAdapter = new GifAdapter(TenorActivity.this, gifs);
        gifsRecyclerView.setAdapter(gifAdapter);
    }

    /**
     * Starts a new search: the page key is reset and the list cleared before the request, so
     * results from an earlier query are not mixed with the new ones.
     */
    public void searchGifs() {
        //setar id se página
        this.loading = true;
        nextPageKey = null;
        hideKeyboard(TenorActivity.this);
        gifs.clear();
        gifAdapter.notifyDataSetChanged();

        //inicia serviço de pesquisa
        gifsService.startSearch(searchText.getText().toString(), loading, language, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tenor);

        //controle do toobar da atividade
        Toolbar tb = findViewById(R.id.toolbar);
        setSupportActionBar(tb);
        //exibe a barra de título
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        language = this.getResources().getConfiguration().locale.getLanguage();

        //cria a lista que conterá os objetos dos gifs
        gifs = new ArrayList<>();

        // Obter a largura da tela em pixels
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        // Each of the two grid columns is half the screen width; this value drives the row heights
        // set in onBindViewHolder.
        thumbnailWidth = width / 2;

        loadMoreOffset = 0;

        // Obtener la referencia al texto
        searchText = findViewById(R.id.search_text);
        // Obtener la referencia al botão
        searchButton = findViewById(R.id.search_button);
        // Obtener la referencia ao progressbar
        progressBar = findViewById(R.id.progressBarGifList);

        searchButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                progressBar.setVisibility(View.VISIBLE);
                searchGifs();
            }
        });

        //adiciona acao para texto digitado no searchbox
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Chamado antes de alterar o texto
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Chamado para cada alteração no texto
                if (s.length() > 1) {
                    trends.clear();
                    trendsAdapter.notifyDataSetChanged();
                    trendsService.loadSuggestions(language, s.toString());
                } else {
                    trends.clear();
                    trendsAdapter.notifyDataSetChanged();
                    trendsService.loadCategories(language);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Chamado depois de alterar o texto
            }
        });

        //cria a lista que conterá as tendências
        trends = new ArrayList<>();

        //recycler view com as categorias
        RecyclerView trendsRecyclerView = findViewById(R.id.trendsRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        trendsRecyclerView.setLayoutManager(layoutManager);
        trendsRecyclerView.setHasFixedSize(true);

        // criar o adaptador da lista
        trendsAdapter = new TrendsAdapter(this, trends);

        //obtem o evento de click do item recycle view
        trendsAdapter.setOnItemClickListener(new TrendsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                loading = true;
                //fecha o teclado
                hideKeyboard(TenorActivity.this);
                gifs.clear();
                // Setting the text fires onTextChanged, which reloads suggestions for the chosen
                // trend before the search starts.
                searchText.setText(trends.get(position));
                //chama a função de pesquisa de gif
                searchGifs();
            }
        });

        //seta o adaptador para o recycle view
        trendsRecyclerView.setAdapter(trendsAdapter);

        //fecha o teclado
        hideKeyboard(TenorActivity.this);

        //gera o grid de gifs
        setupGifList(gifs);

        // Registrar o receptor para receber broadcasts
        registerReceiver(gifsReceiver, new IntentFilter("com.example.gifmensagens.services.receiver"));
        registerReceiver(trendsReceiver, new IntentFilter("com.example.fabricadefigurinhas.services.receiver"));
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            // A throwaway view gives a window token when nothing has focus, so the hide call still
            // has an argument.
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Services are unbound only if their connection completed; the receivers are unregistered
        // each time, which expects they were registered in onCreate.
        if (gifsBound) {
            unbindService(gifsConnection);
            gifsBound = false;
        }
        unregisterReceiver(gifsReceiver);

        if (trendsBound) {
            unbindService(trendsConnection);
            trendsBound = false;
        }
        unregisterReceiver(trendsReceiver);

    }


    /**
     * Realiza a busca quando pressionar o botão 'Enter'
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Enter triggers a search on key release; the event still goes on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            this.searchGifs();
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onStart() {
        super.onStart();

        //verifica se a lista está vazia
        if (gifs == null || gifs.size() < 1) {
            //obtem permissão do app
            if (this.requestPermission(Manifest.permission.INTERNET)) {
                //inicia o serviço de busca de gifs
                bindService(new Intent(this, GetGifsService.class), gifsConnection, Context.BIND_AUTO_CREATE);
            }
        }

        //verifica se a lista está vazia
        if (trends == null || trends.size() < 1) {
            //obtem permissão do app
            if (this.requestPermission(Manifest.permission.INTERNET)) {
                //inicia o serviço de tendências
                bindService(new Intent(this, GetTrendsService.class), trendsConnection, Context.BIND_AUTO_CREATE);
            }
        }
    }

    public class ImageUrlBridge {
        public Context context;

        public String imageUrl;

        public  WebView webView;

        public ImageUrlBridge(Context context, String imageUrl, WebView webView) {
            this.context = context;
            this.imageUrl = imageUrl;
            this.webView = webView;
        }

        @JavascriptInterface
        public String getImageUrl() {
            return this.imageUrl;
        }
    }

    /**
     * The image is shown as a stretched background of a full-size div, so it fills the WebView at
     * whatever height onBindViewHolder gave it.
     */
    public String buildHtmlPage() {
        //chama a função de javascript para definir o background antes de carregar a imagem
        return "<html>" +
                "<script type='text/javascript'>" +
                "function loadURL() {" +
                "document.getElementById('background_id').style.backgroundImage = 'url(' + Android.getImageUrl() + ')';" +
                "document.getElementById('background_id').style.backgroundSize = '100% 100%';" +
                "document.getElementById('background_id').style.backgroundRepeat = 'no-repeat';" +
                "document.getElementById('background_id').style.backgroundPosition = 'center';" +
                "}" +
                "</script>" +
                "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, user-scalable=yes\" />" +
                "</head>" +
                "<body id='id_body'" +
                "onload='loadURL()' style='margin:auto; background:rgba(0,0,0,0); text-align: center;'>" +
                "<div style='margin:auto; width: 100%; height: 100%;' id='background_id'>" +
                "<div>" +
                "</body>" +
                "</html>";
    }

    /**
     * The view must already have layout params; a view not yet attached to a parent would throw
     * here.
     */
    public static void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.requestLayout();
    }

    public static void setViewMargins(View view, int left, int top, int right, int bottom) {
        // Margins are only set when the parent gives margin-capable params; otherwise the call
        // does nothing.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(
                    left, top, right, bottom);
            view.requestLayout();
        }
    }

}
