// Stand-in for the ti.playservices Titanium module's bootstrap, which the runtime is handed by class.
package ti.playservices;

public final class TiModuleBootstrap
{
}
