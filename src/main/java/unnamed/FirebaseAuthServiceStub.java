/*
 * Server side of a Binder interface for auth requests: onTransact decodes each incoming
 * transaction and passes it to the matching IFirebaseAuthService method, which a subclass must
 * implement because this class is abstract. Each known code reads a typed request and then an
 * optional callbacks binder. It turns that binder into an IFirebaseAuthCallbacks: the local object
 * when one of that type lives in this process, otherwise a FirebaseAuthCallbacksProxy. It then
 * calls the handler and writes a reply that holds only the no-exception marker. Codes without a
 * case return false and run no handler.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class FirebaseAuthServiceStub extends BinderStub implements IFirebaseAuthService {

  /**
   * The descriptor given to BinderStub names this service interface and is a different string from
   * the callbacks descriptor queried in each case.
   */
  public FirebaseAuthServiceStub() {
    super("com.google.firebase.auth.api.internal.IFirebaseAuthService");
  }

  // Each transaction reads its request and an optional callbacks binder, then dispatches to the matching handler.
  @Override
  protected final boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
    // Declared once for the whole switch and left null unless a case finds a non-null binder. Each
    // onTransact call starts it at null and runs exactly one case, so no value carries over
    // between transactions.
    IFirebaseAuthCallbacks resultCall = null;
    // Case codes run from 101 to 135 with gaps at 110, 118 and 125. Those codes, like any code
    // outside the range, fall through to default.
    switch (code) {
      case 101: {
        // The request is read before the binder, so the sender must write them in that same order.
        // Swapping the order would make both reads consume the wrong bytes.
        AuthRequest101 request = ParcelHelper.readTypedObject(data, AuthRequest101.CREATOR);
        // readStrongBinder yields null when the caller wrote no binder, and then resultCall stays
        // null.
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          // queryLocalInterface returns the object itself only when the binder lives in this
          // process and its descriptor matches. For a binder from another process it returns null.
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          // A null result fails instanceof, so every remote binder takes the else branch. So does
          // a local object of another type.
          if (iface instanceof IFirebaseAuthCallbacks) {
            resultCall = (IFirebaseAuthCallbacks) iface;
          } else {
            // Wrapping the raw binder in FirebaseAuthCallbacksProxy lets the handler call back
            // across processes through the same interface it would use locally.
            resultCall = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        // The handler runs inside onTransact before any reply is written. If it throws
        // RemoteException, the exception leaves onTransact and writeNoException is skipped.
        handleRequest101(request, resultCall);
        // Breaking rather than returning sends control to the shared reply step after the switch.
        break;
      }
      // Code 102 repeats the 101 sequence with AuthRequest102: request first, binder second, then
      // the callbacks lookup.
      case 102: {
        AuthRequest102 request = ParcelHelper.readTypedObject(data, AuthRequest102.CREATOR);
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof IFirebaseAuthCallbacks) {
            resultCall = (IFirebaseAuthCallbacks) iface;
          } else {
            resultCall = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        handleRequest102(request, resultCall);
        break;
      }
      // For code 103 the request is built by AuthRequest103.CREATOR. A parcel written for another
      // request type would be decoded with this type's layout.
      case 103: {
        AuthRequest103 request = ParcelHelper.readTypedObject(data, AuthRequest103.CREATOR);
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof IFirebaseAuthCallbacks) {
            resultCall = (IFirebaseAuthCallbacks) iface;
          } else {
            resultCall = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        handleRequest103(request, resultCall);
        break;
      }
      // Code 104 passes resultCall to handleRequest104 even when it is null, so that handler has
      // to cope with a missing callbacks object.
      case 104: {
        AuthRequest104 request = ParcelHelper.readTypedObject(data, AuthRequest104.CREATOR);
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof IFirebaseAuthCallbacks) {
            resultCall = (IFirebaseAuthCallbacks) iface;
          } else {
            resultCall = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        handleRequest104(request, resultCall);
        break;
      }
      // Example: code 105 with a parcel holding an AuthRequest105 followed by a null binder ends
      // in handleRequest105(request, null) and a reply with only the no-exception marker.
      case 105: {
        AuthRequest105 request = ParcelHelper.readTypedObject(data, AuthRequest105.CREATOR);
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof IFirebaseAuthCallbacks) {
            resultCall = (IFirebaseAuthCallbacks) iface;
          } else {
            resultCall = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        handleRequest105(request, resultCall);
        break;
      }
      // Example: code 106 with a binder owned by another process gets null from
      // queryLocalInterface, so handleRequest106 receives a new FirebaseAuthCallbacksProxy around
      // that binder.
      case 106: {
        AuthRequest106 request = ParcelHelper.readTypedObject(data, AuthRequest106.CREATOR);
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof IFirebaseAuthCallbacks) {
            resultCall = (IFirebaseAuthCallbacks) iface;
          } else {
            resultCall = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        handleRequest106(request, resultCall);
        break;
      }
      // Example: code 107 with a callbacks object from this same process gets that object back
      // from queryLocalInterface, and it is cast and passed directly without creating a proxy.
      case 107: {
        AuthRequest107 request = ParcelHelper.readTypedObject(data, AuthRequest107.CREATOR);
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof IFirebaseAuthCallbacks) {
            resultCall = (IFirebaseAuthCallbacks) iface;
          } else {
            resultCall = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        handleRequest107(request, resultCall);
        break;
      }
      // Each case declares its own request, binder and iface inside a braced block, so the names
      // can repeat across cases without clashing.
      case 108: {
        AuthRequest108 request = ParcelHelper.readTypedObject(data, AuthRequest108.CREATOR);
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof IFirebaseAuthCallbacks) {
            resultCall = (IFirebaseAuthCallbacks) iface;
          } else {
            resultCall = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        handleRequest108(request, resultCall);
        break;
      }
      // Code 109 ends the first run of handled codes; the next handled code is 111.
      case 109: {
        AuthRequest109 request = ParcelHelper.readTypedObject(data, AuthRequest109.CREATOR);
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof IFirebaseAuthCallbacks) {
            resultCall = (IFirebaseAuthCallbacks) iface;
          } else {
            resultCall = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        handleRequest109(request, resultCall);
        break;
      }
      // Code 110 has no case, so a transaction with that code goes to default and returns false
      // without reading the parcel.
      case 111: {
        AuthRequest111 request = ParcelHelper.readTypedObject(data, AuthRequest111.CREATOR);
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof IFirebaseAuthCallbacks) {
            resultCall = (IFirebaseAuthCallbacks) iface;
          } else {
            resultCall = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        handleRequest111(request, resultCall);
        break;
      }
      // The order of declarations in the interface does not matter; dispatch is fixed only by
      // these case labels.
      case 112: {
        AuthRequest112 request = ParcelHelper.readTypedObject(data, AuthRequest112.CREATOR);
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof IFirebaseAuthCallbacks) {
            resultCall = (IFirebaseAuthCallbacks) iface;
          } else {
            resultCall = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        handleRequest112(request, resultCall);
        break;
      }
      // Each case queries the same callbacks descriptor, so a change to that string has to be made
      // in all 32 cases.
      case 113: {
        AuthRequest113 request = ParcelHelper.readTypedObject(data, AuthRequest113.CREATOR);
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof IFirebaseAuthCallbacks) {
            resultCall = (IFirebaseAuthCallbacks) iface;
          } else {
            resultCall = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        handleRequest113(request, resultCall);
        break;
      }
      // Any exception thrown while reading the request or binder propagates out of onTransact. In
      // that case neither the handler nor writeNoException runs.
      case 114: {
        AuthRequest114 request = ParcelHelper.readTypedObject(data, AuthRequest114.CREATOR);
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof IFirebaseAuthCallbacks) {
            resultCall = (IFirebaseAuthCallbacks) iface;
          } else {
            resultCall = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        handleRequest114(request, resultCall);
        break;
      }
      // Adding a code means adding a case here and a matching method in IFirebaseAuthService,
      // since this class implements that interface.
      case 115: {
        AuthRequest115 request = ParcelHelper.readTypedObject(data, AuthRequest115.CREATOR);
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof IFirebaseAuthCallbacks) {
            resultCall = (IFirebaseAuthCallbacks) iface;
          } else {
            resultCall = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        handleRequest115(request, resultCall);
        break;
      }
      // A new FirebaseAuthCallbacksProxy is created on every remote call; proxies are not kept
      // between transactions.
      case 116: {
        AuthRequest116 request = ParcelHelper.readTypedObject(data, AuthRequest116.CREATOR);
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof IFirebaseAuthCallbacks) {
            resultCall = (IFirebaseAuthCallbacks) iface;
          } else {
            resultCall = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        handleRequest116(request, resultCall);
        break;
      }
      // Code 117 ends the second run; code 118 has no case and returns false from default.
      case 117: {
        AuthRequest117 request = ParcelHelper.readTypedObject(data, AuthRequest117.CREATOR);
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof IFirebaseAuthCallbacks) {
            resultCall = (IFirebaseAuthCallbacks) iface;
          } else {
            resultCall = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        handleRequest117(request, resultCall);
        break;
      }
      // Code 119 starts the third run of handled codes, which goes up to 124.
      case 119: {
        AuthRequest119 request = ParcelHelper.readTypedObject(data, AuthRequest119.CREATOR);
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof IFirebaseAuthCallbacks) {
            resultCall = (IFirebaseAuthCallbacks) iface;
          } else {
            resultCall = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        handleRequest119(request, resultCall);
        break;
      }
      // The local check uses instanceof, not a bare cast, so a same-process object that is not an
      // IFirebaseAuthCallbacks is still wrapped in a proxy instead of causing a
      // ClassCastException.
      case 120: {
        AuthRequest120 request = ParcelHelper.readTypedObject(data, AuthRequest120.CREATOR);
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof IFirebaseAuthCallbacks) {
            resultCall = (IFirebaseAuthCallbacks) iface;
          } else {
            resultCall = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        handleRequest120(request, resultCall);
        break;
      }
      // handleRequest121 gets the decoded request first and resultCall second, the same argument
      // order as every handler.
      case 121: {
        AuthRequest121 request = ParcelHelper.readTypedObject(data, AuthRequest121.CREATOR);
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof IFirebaseAuthCallbacks) {
            resultCall = (IFirebaseAuthCallbacks) iface;
          } else {
            resultCall = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        handleRequest121(request, resultCall);
        break;
      }
      // For code 122 with a non-null binder, resultCall is set exactly once, by either the cast or
      // the proxy, before handleRequest122 runs.
      case 122: {
        AuthRequest122 request = ParcelHelper.readTypedObject(data, AuthRequest122.CREATOR);
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof IFirebaseAuthCallbacks) {
            resultCall = (IFirebaseAuthCallbacks) iface;
          } else {
            resultCall = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        handleRequest122(request, resultCall);
        break;
      }
      // writeNoException for code 123 runs only after handleRequest123 has returned.
      case 123: {
        AuthRequest123 request = ParcelHelper.readTypedObject(data, AuthRequest123.CREATOR);
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof IFirebaseAuthCallbacks) {
            resultCall = (IFirebaseAuthCallbacks) iface;
          } else {
            resultCall = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        handleRequest123(request, resultCall);
        break;
      }
      // Code 124 ends the third run; code 125 has no case and reaches default.
      case 124: {
        AuthRequest124 request = ParcelHelper.readTypedObject(data, AuthRequest124.CREATOR);
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof IFirebaseAuthCallbacks) {
            resultCall = (IFirebaseAuthCallbacks) iface;
          } else {
            resultCall = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        handleRequest124(request, resultCall);
        break;
      }
      // Code 126 begins the final run, which continues without gaps through 135.
      case 126: {
        AuthRequest126 request = ParcelHelper.readTypedObject(data, AuthRequest126.CREATOR);
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof IFirebaseAuthCallbacks) {
            resultCall = (IFirebaseAuthCallbacks) iface;
          } else {
            resultCall = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        handleRequest126(request, resultCall);
        break;
      }
      case 127: {
        AuthRequest127 request = ParcelHelper.readTypedObject(data, AuthRequest127.CREATOR);
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof IFirebaseAuthCallbacks) {
            resultCall = (IFirebaseAuthCallbacks) iface;
          } else {
            resultCall = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        handleRequest127(request, resultCall);
        break;
      }
      // handleRequest128 receives either this process's callbacks object or a proxy, never the raw
      // IBinder.
      case 128: {
        AuthRequest128 request = ParcelHelper.readTypedObject(data, AuthRequest128.CREATOR);
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof IFirebaseAuthCallbacks) {
            resultCall = (IFirebaseAuthCallbacks) iface;
          } else {
            resultCall = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        handleRequest128(request, resultCall);
        break;
      }
      case 129: {
        AuthRequest129 request = ParcelHelper.readTypedObject(data, AuthRequest129.CREATOR);
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof IFirebaseAuthCallbacks) {
            resultCall = (IFirebaseAuthCallbacks) iface;
          } else {
            resultCall = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        handleRequest129(request, resultCall);
        break;
      }
      case 130: {
        AuthRequest130 request = ParcelHelper.readTypedObject(data, AuthRequest130.CREATOR);
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof IFirebaseAuthCallbacks) {
            resultCall = (IFirebaseAuthCallbacks) iface;
          } else {
            resultCall = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        handleRequest130(request, resultCall);
        break;
      }
      case 131: {
        AuthRequest131 request = ParcelHelper.readTypedObject(data, AuthRequest131.CREATOR);
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof IFirebaseAuthCallbacks) {
            resultCall = (IFirebaseAuthCallbacks) iface;
          } else {
            resultCall = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        handleRequest131(request, resultCall);
        break;
      }
      // The value of resultCall for code 132 comes only from this transaction's parcel, because
      // the variable starts at null on each onTransact call.
      case 132: {
        AuthRequest132 request = ParcelHelper.readTypedObject(data, AuthRequest132.CREATOR);
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof IFirebaseAuthCallbacks) {
            resultCall = (IFirebaseAuthCallbacks) iface;
          } else {
            resultCall = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        handleRequest132(request, resultCall);
        break;
      }
      case 133: {
        AuthRequest133 request = ParcelHelper.readTypedObject(data, AuthRequest133.CREATOR);
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof IFirebaseAuthCallbacks) {
            resultCall = (IFirebaseAuthCallbacks) iface;
          } else {
            resultCall = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        handleRequest133(request, resultCall);
        break;
      }
      case 134: {
        AuthRequest134 request = ParcelHelper.readTypedObject(data, AuthRequest134.CREATOR);
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof IFirebaseAuthCallbacks) {
            resultCall = (IFirebaseAuthCallbacks) iface;
          } else {
            resultCall = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        handleRequest134(request, resultCall);
        break;
      }
      // Code 135 is the highest handled code; anything above it goes to default.
      case 135: {
        AuthRequest135 request = ParcelHelper.readTypedObject(data, AuthRequest135.CREATOR);
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof IFirebaseAuthCallbacks) {
            resultCall = (IFirebaseAuthCallbacks) iface;
          } else {
            resultCall = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        handleRequest135(request, resultCall);
        break;
      }
      default:
        // False marks the code as unrecognised. Nothing is read from data and nothing is written
        // to reply.
        return false;
    }
    // Reached only after a handler returns normally. Because every handler is void, the reply
    // holds just the no-exception header and no result data.
    reply.writeNoException();
    // Returning true tells the caller of onTransact that the code was recognised and handled.
    return true;
  }
}
