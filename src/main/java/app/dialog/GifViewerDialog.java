/*
 * Shows an image from a URL in a dialog while it downloads the same URL to a file. onCreateView
 * loads a small HTML page into a WebView, and the page script asks the ImageUrlBridge for imageUrl
 * and sets it as a contained background. It then starts a GifDownloadTask that writes a
 * timestamped .gif under the PackStorage directory held in galleryDir. When the task succeeds,
 * onPostExecute records the file in gifFile and savedPath and reveals the share and save buttons.
 * Share hands the file to other apps through a FileProvider URI, and save triggers a media scan,
 * returns the path to the activity and finishes it.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import sticker.pack.PackStorage;

import androidx.fragment.app.DialogFragment;

import com.selsatix.fabricadefigurinhas.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class GifViewerDialog extends DialogFragment {

    /**
     * Absolute path of the last file written, set by saveGifBytes and by a successful download.
     */
    public String savedPath;
    public boolean loaded;
    public File gifFile;
    public ImageButton shareButton;
    public String galleryDir;
    /**
     * Stays true until the save button is used. While it is true, onDestroy removes the downloaded
     * file and the save button still responds.
     */
    public boolean downloadEnabled = true;
    public WebView webView;
    public AsyncTask downloadTask;
    public String imageUrl;
    public ProgressBar progressBar;
    public ImageButton downloadButton;
    public boolean pendingSave = false;

    /**
     * The int parameter is not used and no arguments are attached, so an arguments bundle holding
     * the url_image string must be set before onCreateView runs.
     */
    public static DialogFragment newInstance(int ignoredNum) {
        return new GifViewerDialog();
    }

    @SuppressLint("IntentReset")
    private void shareGif() {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            String title = getActivity().getString(R.string.share_with);
            Intent chooser = Intent.createChooser(share, title);

            share.setType("image/gif");
            // The intent resolution is done before the stream extra is added. It lists the share
            // targets, the apps that will receive the URI grant.
            List<ResolveInfo> resInfoList = getActivity().getPackageManager().queryIntentActivities(
                    share, PackageManager.MATCH_DEFAULT_ONLY);

            // The authority must match a FileProvider declared for the app, and gifFile must lie
            // in a directory that provider shares. Otherwise getUriForFile throws and the catch
            // below shows the toast.
            Uri uri = FileProvider.getUriForFile(getActivity(), "com.example.fabricadefigurinhas.provider", gifFile);

            share.putExtra(Intent.EXTRA_STREAM, uri);

            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                // Each resolved target package is given read and write access to this URI
                // explicitly, before the chooser starts.
                getActivity().grantUriPermission(packageName, uri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            startActivity(chooser);
        } catch (Throwable e) {
            // Any failure here, such as a null activity or a provider error, ends in a toast
            // instead of a crash.
            Toast.makeText(getActivity(),
                    "Não foi possível iniciar o compartilhamento. Por favor, tente novamente ou reinicie o aplicativo.",
                    Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Writes the given bytes to a new Gif_<millis>.gif file in galleryDir, first creating the
     * directory with mkdir, which makes only the last level. gifFile and savedPath are set before
     * the write, so they point to the new name even if writing fails; write errors are only
     * printed.
     */
    private void saveGifBytes(byte[] gifBytes) {
        File filePath = new File(this.galleryDir + File.separator);
        if (!filePath.exists()) {
            filePath.mkdir();
        }
        gifFile = new File(filePath, "Gif_" + System.currentTimeMillis() + ".gif");
        savedPath = gifFile.getAbsolutePath();

        try {
            FileOutputStream outputStream = new FileOutputStream(gifFile);
            outputStream.write(gifBytes);
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Multiplies by the system display density and truncates: 10 dp at density 2.75 gives 27.5,
     * which is returned as 27.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int) (dp * displayMetrics.density);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogStyle();
        // galleryDir must be set here, before onCreateView starts the download, because
        // onPreExecute builds the output path from it.
        PackStorage storageManager = new PackStorage(getActivity());
        this.galleryDir = storageManager.directoryPath;
    }

    public void setDialogStyle() {
        // 1 = estilo sem título
        super.setStyle(1, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.dialog_fragment_gif_view, container, false);

        webView = view.findViewById(R.id.gifWebView);
        Bundle mArgs = new Bundle();


        // Set before the page loads, so the bridge can hand this value to the page script in its
        // onload handler.
        imageUrl = getArguments().getString("url_image");

        try {
            webView.invokeZoomPicker();

            // Configurar as propriedades do WebSettings (zoom de texto e habilitação de zoom)
            WebSettings webSettings = webView.getSettings();
            webSettings.setMinimumFontSize(18);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            // JavaScript must be on because the page built below runs loadURL on load. loadURL
            // reads the URL from the bridge registered as Android and sets it as a centered,
            // non-repeating, contained background over black.
            webView.getSettings().setJavaScriptEnabled(true);

            // Criar uma instância da classe ImageUrlBridge
            ImageUrlBridge imageUrlBridge = new ImageUrlBridge(getActivity());

            // Adicionar um objeto JavaScript (ponte) chamado "Android" na WebView
            webView.addJavascriptInterface(imageUrlBridge, "Android");

            // Criar o HTML com JavaScript incorporado para definir a imagem como plano de fundo
            String root = "<html>"
                    + "<script type='text/javascript'>"
                    + "function loadURL() {"
                    + "document.getElementById('background_id').style.backgroundImage = 'url(' + Android.getImageUrl() + ')';"
                    + "document.getElementById('background_id').style.backgroundSize = 'contain';"
                    + "document.getElementById('background_id').style.backgroundRepeat = 'no-repeat';"
                    + "document.getElementById('background_id').style.backgroundPosition = 'center';"
                    + "}"
                    + "</script>"
                    + "<head><meta name=\"viewport\" content=\"width=device-width, user-scalable=yes\" /></head>"
                    + "<body id='id_body'onload='loadURL()' style='margin:auto; background:black; text-align: center;'>"
                    + "<div style='margin:auto; background:rgba(0,0,0,0); width: 100%; height: 100%;' id='background_id'>"
                    + "<div>"
                    + "</body></html>";

            // Carregar o HTML na WebView com os dados preparados
            webView.loadDataWithBaseURL(null, root, "text/html", "utf-8", null);
        } catch (Exception e) {
            // If any WebView setup step throws, the URL is loaded directly as a page instead of
            // through the HTML wrapper.
            webView.loadUrl(imageUrl);
        }

        // The download starts each time the view is created and runs alongside the WebView's own
        // fetch. onPostExecute runs on the main thread only after this method returns, so the
        // buttons and progress bar looked up below are already set when it uses them.
        downloadTask = new GifDownloadTask().execute(imageUrl);

        shareButton = view.findViewById(R.id.id_full_share);
        downloadButton = view.findViewById(R.id.id_download);
        downloadButton.setColorFilter(Color.CYAN);
        progressBar = view.findViewById(R.id.botoesProgressBar);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once save has been pressed, downloadEnabled is false, so the saved file outlives the
        // dialog.
        if (downloadEnabled) {
            try {
                downloadTask.cancel(true);
                // gifFile is set only after a successful download. Before that, this throws and
                // the exception is caught just below; the cancelled task deletes its own file.
                gifFile.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Abre a pasta onde os arquivos são salvos
    public void openFolder() {
        try {
            // Crie um Intent para abrir o gerenciador de arquivos
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(this.galleryDir + File.separator);
            intent.setDataAndType(uri, "*/*");

            // Inicie o gerenciador de arquivos
            startActivity(Intent.createChooser(intent, "Abrir Pasta - Selecione o manipulador de arquivos."));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class ImageUrlBridge {
        public Context context;

        public ImageUrlBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public String getImageUrl() {
            // Reads the dialog's imageUrl at call time, so the page sees the value assigned in
            // onCreateView.
            return imageUrl;
        }
    }

    /**
     * Downloads one URL to outputPath. onPreExecute on the main thread takes the wake lock and
     * picks the path, and doInBackground copies the stream. After that, AsyncTask calls either
     * onPostExecute or, if the task was cancelled, onCancelled, and both release the lock.
     */
    public class GifDownloadTask extends AsyncTask<String, Integer, String> {
        public PowerManager.WakeLock wakeLock;
        public String outputPath;

        /**
         * It returns null on success and an error text on failure. onPostExecute relies on that
         * distinction.
         */
        @Override
        public String doInBackground(String... params) {
            InputStream in = null;
            OutputStream out = null;
            HttpURLConnection connection = null;

            try {
                // Only params[0] is used; a malformed URL throws and comes back from the catch as
                // its exception text.
                URL url = new URL(params[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                // A non-200 response returns its message, which onPostExecute shows as an error.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return getString(R.string.unexpected_error);
                }


                // getContentLength gives -1 when the server sends no length, and the check in the
                // loop then skips progress updates.
                int fileLength = connection.getContentLength();
                in = connection.getInputStream();

                // Crie um arquivo para salvar o GIF na sua galeria pública

                File outputFile = new File(outputPath);
                // outputPath comes from onPreExecute, which AsyncTask runs before this method.
                out = new FileOutputStream(outputFile);

                byte[] buffer = new byte[4096];
                long total = 0;
                int bytesRead;

                while ((bytesRead = in.read(buffer)) != -1) {
                    if (isCancelled()) {
                        // On cancellation the finally block still closes the streams and the
                        // connection, and onCancelled deletes the partial file.
                        in.close();
                        // After cancel, AsyncTask calls onCancelled rather than onPostExecute, so
                        // this null is not taken as success.
                        return null;
                    }
                    total += bytesRead;
                    // Progress is a whole percent, and total is a long so total * 100 cannot
                    // overflow: 2048 of 8192 bytes gives 25.
                    if (fileLength > 0) {
                        publishProgress((int) (total * 100 / fileLength));
                    }
                    out.write(buffer, 0, bytesRead);
                }
            } catch (Exception e) {
                // The exception text becomes the result, which onPostExecute shows after "Download
                // error: ".
                return e.toString();
            } finally {
                try {
                    if (out != null)
                        out.close();
                    if (in != null)
                        in.close();
                } catch (IOException ignored) {
                }

                if (connection != null)
                    connection.disconnect();
            }
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            PowerManager pm = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
            // The partial wake lock keeps the CPU running during the download. It is released in
            // onPostExecute, or in onCancelled once the task is cancelled.
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    getClass().getName());
            // Acquired without a timeout, so the lock is held until one of those callbacks
            // releases it.
            wakeLock.acquire();
            // Defina o caminho de saída para o arquivo GIF
            outputPath = galleryDir + File.separator + "gif_" + System.currentTimeMillis() + ".gif";
            // Creates galleryDir and any missing parents; the file itself is created in
            // doInBackground.
            new File(galleryDir).mkdirs();
        }

        @Override
        public void onCancelled(String result) {
            wakeLock.release();
            // Deletes the partial file; if nothing was written yet, delete just returns false.
            new File(outputPath).delete();
        }

        @Override
        public void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // The bar leaves its indeterminate state on the first update and then shows 0 to 100.
            progressBar.setIndeterminate(false);
            progressBar.setMax(100);
            progressBar.setProgress(progress[0]);
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // Released first, so a failure further down, caught at the end, cannot leave the
                // lock held.
                wakeLock.release();
                progressBar.setVisibility(View.INVISIBLE);
                if (result != null) {
                    Toast.makeText(getActivity(), "Download error: " + result, Toast.LENGTH_LONG).show();
                } else {
                    // gifFile and savedPath point at the download only on success; shareGif, the
                    // save button and onDestroy then use them.
                    gifFile = new File(outputPath);
                    savedPath = outputPath;

                    shareButton.setVisibility(View.VISIBLE);
                    shareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            shareGif();
                        }
                    });

                    downloadButton.setVisibility(View.VISIBLE);
                    downloadButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // After the first press downloadEnabled is false, so later presses do
                            // nothing.
                            if (downloadEnabled) {
                                Intent mediaScanIntent = new Intent(
                                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                Uri contentUri = Uri.fromFile(gifFile);
                                mediaScanIntent.setData(contentUri);
                                // Requests a media scan of the file, then hands its path back to
                                // the calling activity under the GIF extra and finishes that
                                // activity.
                                getActivity().sendBroadcast(mediaScanIntent);
                                Intent resultado = new Intent();
                                String dados = contentUri.getPath();
                                resultado.putExtra("GIF", dados);
                                getActivity().setResult(getActivity().RESULT_OK, resultado);
                                getActivity().finish();
                                downloadButton.setImageResource(R.drawable.ic_baseline_check_24);
                                downloadEnabled = false;
                            }
                        }
                    });

                    // Atualize a visibilidade da ProgressBar para sumir após o download
                    progressBar.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                // Failures here, for example a null activity after the fragment is detached, are
                // only printed.
                e.printStackTrace();
            }
        }
    }
}
