/*
 * String-typed request. t decodes the body bytes using the charset named in the Content-Type
 * header. u passes the decoded text to the listener given at construction, reading that listener
 * under the k0 lock.
 */
package d.i.b.d.l.a;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class hw extends d1<String>
{
    public final Object k0 = new Object();
    @GuardedBy("mLock")
    @Nullable
    public final i6<String> l0;

    public hw(int method, String url, i6<String> listener,
            @Nullable h5 errorListener) {
        super(method, url, errorListener);
        l0 = listener;
    }

    @Override
    public void u(String response)
    {
        i6<String> listener;
        
        // The lock guards only the read of l0; the listener call runs outside it.
        synchronized (k0)
		{
            listener = l0;
        }
        
        listener.a(response);
    }

    @Override
    public final j7<String> t(q83 response) 
    {
        String parsed;
        
        try 
	{
            byte[] data = response.b;
            Map<String, String> headers = response.c;
            // charset parameter of the Content-Type header, ISO-8859-1 otherwise
            String charset = "ISO-8859-1";
            if (headers != null)
            {
                String contentType = headers.get("Content-Type");
                if (contentType != null)
                {
                    // Index 0 holds the media type, so the parameter scan starts at 1. Example:
                    // "text/html; charset=UTF-8" gives " charset=UTF-8", which is trimmed and
                    // split into [charset, UTF-8], so UTF-8 is used.
                    String[] params = contentType.split(";", 0);
                    for (int i = 1; i < params.length; i++)
                    {
                        String[] pair = params[i].trim().split("=", 0);
                        // The key match is case-sensitive. A value containing a further '=' splits
                        // into more than two parts and is skipped, and a quoted value keeps its
                        // quotes.
                        if (pair.length == 2 && pair[0].equals("charset"))
                        {
                            charset = pair[1];
                            break;
                        }
                    }
                }
            }
            parsed = new String(data, charset);
        } 
	catch (UnsupportedEncodingException e) 
	{
            // A charset name the platform does not support falls back to the platform default
            // charset.
            parsed = new String(response.b);
        } 
	
	// The decoded text is returned together with what zo.a derives from the same response.
	return j7.a(parsed, zo.a(response));
    }
}
