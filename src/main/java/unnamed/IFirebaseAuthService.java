/*
 * Declares the 32 request handlers that FirebaseAuthServiceStub dispatches to, one for each
 * transaction code. Each is named by its code and takes the matching AuthRequest type plus an
 * IFirebaseAuthCallbacks. All methods are void, so the stub's reply carries no result data; the
 * callbacks argument is the only object handed in besides the request. The order of declarations
 * does not follow the codes and does not affect dispatch.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IFirebaseAuthService extends IInterface {

  /**
   * Reached from stub code 130. The callbacks argument is null when the caller sent no binder.
   */
  void handleRequest130(AuthRequest130 paramAuthRequest130, IFirebaseAuthCallbacks paramAuthCallbacks) throws RemoteException;


  /**
   * Reached from code 133. A RemoteException thrown here propagates out of onTransact before the
   * reply is written.
   */
  void handleRequest133(AuthRequest133 paramAuthRequest133, IFirebaseAuthCallbacks paramAuthCallbacks) throws RemoteException;


  void handleRequest131(AuthRequest131 paramAuthRequest131, IFirebaseAuthCallbacks paramAuthCallbacks) throws RemoteException;


  /**
   * Reached from code 113, with the request decoded by AuthRequest113.CREATOR.
   */
  void handleRequest113(AuthRequest113 paramAuthRequest113, IFirebaseAuthCallbacks paramAuthCallbacks) throws RemoteException;


  void handleRequest114(AuthRequest114 paramAuthRequest114, IFirebaseAuthCallbacks paramAuthCallbacks) throws RemoteException;


  void handleRequest104(AuthRequest104 paramAuthRequest104, IFirebaseAuthCallbacks paramAuthCallbacks) throws RemoteException;


  /**
   * Reached from code 135, the highest code the stub handles.
   */
  void handleRequest135(AuthRequest135 paramAuthRequest135, IFirebaseAuthCallbacks paramAuthCallbacks) throws RemoteException;


  /**
   * Reached from code 120. The callbacks argument may be a FirebaseAuthCallbacksProxy when the
   * caller is in another process.
   */
  void handleRequest120(AuthRequest120 paramAuthRequest120, IFirebaseAuthCallbacks paramAuthCallbacks) throws RemoteException;


  void handleRequest105(AuthRequest105 paramAuthRequest105, IFirebaseAuthCallbacks paramAuthCallbacks) throws RemoteException;


  void handleRequest106(AuthRequest106 paramAuthRequest106, IFirebaseAuthCallbacks paramAuthCallbacks) throws RemoteException;


  /**
   * Reached from code 119, the first code after the gap at 118.
   */
  void handleRequest119(AuthRequest119 paramAuthRequest119, IFirebaseAuthCallbacks paramAuthCallbacks) throws RemoteException;


  void handleRequest121(AuthRequest121 paramAuthRequest121, IFirebaseAuthCallbacks paramAuthCallbacks) throws RemoteException;


  void handleRequest107(AuthRequest107 paramAuthRequest107, IFirebaseAuthCallbacks paramAuthCallbacks) throws RemoteException;


  void handleRequest117(AuthRequest117 paramAuthRequest117, IFirebaseAuthCallbacks paramAuthCallbacks) throws RemoteException;


  void handleRequest132(AuthRequest132 paramAuthRequest132, IFirebaseAuthCallbacks paramAuthCallbacks) throws RemoteException;


  void handleRequest134(AuthRequest134 paramAuthRequest134, IFirebaseAuthCallbacks paramAuthCallbacks) throws RemoteException;


  /**
   * Reached from code 101, the lowest code the stub handles.
   */
  void handleRequest101(AuthRequest101 paramAuthRequest101, IFirebaseAuthCallbacks paramAuthCallbacks) throws RemoteException;


  void handleRequest109(AuthRequest109 paramAuthRequest109, IFirebaseAuthCallbacks paramAuthCallbacks) throws RemoteException;


  /**
   * Reached from code 111, the first code after the gap at 110.
   */
  void handleRequest111(AuthRequest111 paramAuthRequest111, IFirebaseAuthCallbacks paramAuthCallbacks) throws RemoteException;


  void handleRequest112(AuthRequest112 paramAuthRequest112, IFirebaseAuthCallbacks paramAuthCallbacks) throws RemoteException;


  void handleRequest124(AuthRequest124 paramAuthRequest124, IFirebaseAuthCallbacks paramAuthCallbacks) throws RemoteException;


  void handleRequest115(AuthRequest115 paramAuthRequest115, IFirebaseAuthCallbacks paramAuthCallbacks) throws RemoteException;


  /**
   * Reached from code 126, the first code after the gap at 125.
   */
  void handleRequest126(AuthRequest126 paramAuthRequest126, IFirebaseAuthCallbacks paramAuthCallbacks) throws RemoteException;


  void handleRequest128(AuthRequest128 paramAuthRequest128, IFirebaseAuthCallbacks paramAuthCallbacks) throws RemoteException;


  void handleRequest122(AuthRequest122 paramAuthRequest122, IFirebaseAuthCallbacks paramAuthCallbacks) throws RemoteException;


  void handleRequest127(AuthRequest127 paramAuthRequest127, IFirebaseAuthCallbacks paramAuthCallbacks) throws RemoteException;


  void handleRequest116(AuthRequest116 paramAuthRequest116, IFirebaseAuthCallbacks paramAuthCallbacks) throws RemoteException;


  /**
   * Reached from code 103. Like every handler here, it runs before the stub writes its reply.
   */
  void handleRequest103(AuthRequest103 paramAuthRequest103, IFirebaseAuthCallbacks paramAuthCallbacks) throws RemoteException;


  void handleRequest102(AuthRequest102 paramAuthRequest102, IFirebaseAuthCallbacks paramAuthCallbacks) throws RemoteException;


  void handleRequest108(AuthRequest108 paramAuthRequest108, IFirebaseAuthCallbacks paramAuthCallbacks) throws RemoteException;


  void handleRequest129(AuthRequest129 paramAuthRequest129, IFirebaseAuthCallbacks paramAuthCallbacks) throws RemoteException;


  /**
   * Reached from code 123. Its parameter order, request then callbacks, matches the stub's call.
   */
  void handleRequest123(AuthRequest123 paramAuthRequest123, IFirebaseAuthCallbacks paramAuthCallbacks) throws RemoteException;
}
