package com.mivotro.packet.ui.custom.servers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata({})
@DaggerGenerated
public final class ServersFragment_MembersInjector implements MembersInjector<ServersFragment> {

}
