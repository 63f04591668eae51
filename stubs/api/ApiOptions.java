// Stand-in for Play services' Api.ApiOptions: the options a client is made with.
package api;

public interface ApiOptions {
}
