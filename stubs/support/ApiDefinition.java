// Stand-in for Play services' Api: names an API a client is made for.
package support;

public final class ApiDefinition {
    public final String name;

    public ApiDefinition(String name) {
        this.name = name;
    }
}
