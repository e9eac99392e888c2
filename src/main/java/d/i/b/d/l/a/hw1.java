package d.i.b.d.l.a;

import android.text.TextUtils;
import android.util.Log;

/**
 * Writes an error log entry under a fixed tag, with the message and exception.
 */
public final class hw1 
{
  public static void a(String msg, Exception exception) 
  {
    if (vu1.a) 
    {
      TextUtils.isEmpty(msg);
    }
    Log.e("OMIDLIB", msg, exception);
  }
}
