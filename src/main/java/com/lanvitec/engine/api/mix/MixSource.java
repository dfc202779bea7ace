/*
 * Component that reports its backing Source, implemented by both MixChannel and MixGroup.
 */
package com.lanvitec.engine.api.mix;

import com.lanvitec.engine.api.contracts.Component;
import com.lanvitec.engine.api.sources.Source;

public interface MixSource extends Component {
    Source getSource();
}
