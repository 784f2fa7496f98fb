/*
 * Render command for /offres. It reads the service and localisation string parameters, logs both
 * at info level and renders /view.jsp. The values are not passed on to the view in this code.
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
		"mvc.command.name=/offres"
	},
	service = MVCRenderCommand.class
)
public class OffresDisplayMVCRenderCommand implements MVCRenderCommand {

	@Override
	public String render(RenderRequest renderRequest, RenderResponse renderResponse)
		throws PortletException {

		if (LOG.isInfoEnabled()) {
			LOG.info("mvc.command.name=/offres");
    	}
    	
    	// A missing parameter comes back as an empty string, not null, so the concatenations below
    	// cannot print null for an absent value.
    	String service = ParamUtil.getString(renderRequest, "service");
    	String localisation = ParamUtil.getString(renderRequest, "localisation");
    	
		// Logged separately from the command name above, so each parameter appears on its own
		// line.
		if (LOG.isInfoEnabled()) {
			LOG.info("service=" + service);
			LOG.info("localisation=" + localisation);
    	}
    	
  		// The returned path is fixed whatever service and localisation hold.
  		return 
			"/view.jsp";
	}
	
    private static final Log LOG =
	    LogFactoryUtil.getLog(OffresDisplayMVCRenderCommand.class);
}
