/*
 * Render command for /offres2. It reads the service and localisation string parameters, logs both
 * at info level and renders /view.jsp. Apart from the command name and logger, it matches the
 * /offres command step for step, so one can be changed without the other.
 */
package fr.calranor.thierry.liferay.url.web.portlet.command;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.util.ParamUtil;

import fr.calranor.thierry.liferay.url.web.constants.RewritePortletKeys;

import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;

@Component(
	immediate = true,
	property = {
		"javax.portlet.name=" + RewritePortletKeys.REWRITE,
		"mvc.command.name=/offres2"
	},
	service = MVCRenderCommand.class
)
public class Offres2DisplayMVCRenderCommand implements MVCRenderCommand {

	@Override
	public String render(RenderRequest renderRequest, RenderResponse renderResponse)
		throws PortletException {

		if (LOG.isInfoEnabled()) {
			LOG.info("mvc.command.name=/offres2");
    	}
    	
    	// ParamUtil.getString returns an empty string rather than null when a parameter is
    	// missing, so a request without service logs service= with nothing after it.
    	String service = ParamUtil.getString(renderRequest, "service");
    	String localisation = ParamUtil.getString(renderRequest, "localisation");
    	
		// Both values are only logged, and the info check avoids building the strings when that
		// level is off.
		if (LOG.isInfoEnabled()) {
			LOG.info("service=" + service);
			LOG.info("localisation=" + localisation);
    	}
    	
  		// The parameters do not affect the result, so the page is always /view.jsp.
  		return 
			"/view.jsp";
	}
	
    private static final Log LOG =
	    LogFactoryUtil.getLog(Offres2DisplayMVCRenderCommand.class);
}
