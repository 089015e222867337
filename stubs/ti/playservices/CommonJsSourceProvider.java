// Stand-in for the ti.playservices Titanium module's CommonJS source provider, handed over by class.
package ti.playservices;

public final class CommonJsSourceProvider
{
}
