/*
 * Concrete DetailLevel with no added members, instantiated by Assertions.
 */
package app.util.check;

import app.port.common.lib.runtime.support.diagnostics.FeaturesDetail;

final class DetailLevelImpl extends FeaturesDetail.DetailLevel {

}
