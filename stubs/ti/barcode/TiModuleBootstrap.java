// Stand-in for the ti.barcode Titanium module's bootstrap, which the runtime is handed by class.
package ti.barcode;

public final class TiModuleBootstrap
{
}
