/*
 * Binder interface that sets and reads strings, a float, a boolean and a list of sb, and registers
 * listeners and callbacks. Every method declares RemoteException, so callers must handle failures
 * across the process boundary.
 */
package d.i.b.d.l.a;

import androidx.annotation.Nullable;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface n0
  extends IInterface
{
  List<sb> k()
      throws RemoteException;
  
  void B0(@Nullable String text) throws RemoteException;
  
  String l() throws RemoteException;
  
  boolean j() throws RemoteException;
  
  void b0(String value) throws RemoteException;
  
  void e4(w2 listener) throws RemoteException;
  
  /**
   * Takes the wrapper before the name, while J2 takes the name before the wrapper.
   */
  void x2(d.i.b.d.i.d_2 wrapper, String name) throws RemoteException;
  
  void P1(z0 callback) throws RemoteException;
  
  void L0(boolean enabled) throws RemoteException;
  
  void o() throws RemoteException;
  
  void X5(zb listener) throws RemoteException;
  
  void b() throws RemoteException;
  
  void U4(nf listener) throws RemoteException;
  
  void B2(float value) throws RemoteException;
  
  void J2(@Nullable String name, d.i.b.d.i.d_2 wrapper) throws RemoteException;
  
  float i() throws RemoteException;
}
