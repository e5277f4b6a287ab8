// Stand-in for Play services' Api.Client: a client bound to one service.
package unnamed;

public interface Client {
}
