package pl.prisafen.lib;

/** Empty resource id holder. */
public final class ResourceIds
{

}
